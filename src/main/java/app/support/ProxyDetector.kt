/*
 * Gathers signs that the device routes traffic through a VPN, tunnel or proxy. detect runs eight
 * independent checks in a fixed order, adds one reason string for each check that fires, and
 * returns a ProxyCheckResult flagged true when at least one reason was collected. The checks look
 * at network transports, /sys/class/net, installed packages, other apps' data directories, local
 * ports, a configured probe host, system properties and iptables output via su. Each check catches
 * its own exceptions and returns false, so a denied permission, a missing file or a socket blocked
 * on the main thread reads as "not detected". Socket checks block the calling thread, for up to
 * 800 ms on the probe host.
 */
package app.support

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.quaratia.ltjlbfsj.R

/**
 * 代理/翻墙工具检测器
 *
 * 检测手段：
 * 1. 系统 VPN（TRANSPORT_VPN）
 * 2. TUN 网卡（tun / utun / wg0 / ppp0）
 * 3. 已知代理 App 包名
 * 4. 代理二进制文件存在
 * 5. 代理端口监听（127.0.0.1:*）
 * 6. Fake-IP 探测（198.18.0.1:53）
 * 7. 系统属性 http.proxyHost 等
 * 8. iptables NAT 规则
 */
class ProxyDetector {

    /**
     * Lazily created singleton; the context argument is not used to build the detector.
     */
    companion object {
        // 单例
        @Volatile
        private var instance: ProxyDetector? = null

        fun getInstance(context: Context): ProxyDetector {
            // Double-checked locking: the @Volatile field lets callers skip the lock once an
            // instance exists, and the second null check inside the lock stops two racing threads
            // from creating two detectors.
            return instance ?: synchronized(this) {
                instance ?: ProxyDetector().also { instance = it }
            }
        }

    }

    // ───────────────────────────────────────────────────────
    // 1. 已知代理工具包名黑名单
    // ───────────────────────────────────────────────────────
    private val proxyPackages = setOf(
        "com.github.shadowsocks",
        "io.nekohasekai.sfa",
        "com.v2ray.ang",
        "me.matsuri.nb4a",
        "com.cylon.proxy",
        "com.hiddify.app",
        "net.typeblog.shelter",
        "org.meowcat.edxposed.manager",
        "com.tunnelworkshop.postern",
        "com.proxydroid",
        "ua.gardenapple.uncuffed",
        "com.fvcorp.android.aijiasuclient",
        "com.nuts.rocket",
        "com.cc加速器",
        "com.kuyo加速器",
        "com.haigui.vpn",
        "com.vm.shadowsocks.sockhome",
        "com.tmga.qq",
        "com.youbangbang.baidu",
        "com.biubiu001",
        "com.lvcha.vpn",
        "com.kuaifan.vpn",
        "com.uu.163",
        "com.xunyou加速器",
        "com.qiyou加速器",
        "com.leishen加速器",
        "com.ourplay加速器",
    )

    // ───────────────────────────────────────────────────────
    // 2. 代理二进制文件名
    // ───────────────────────────────────────────────────────
    private val proxyBinaries = arrayOf(
        "v2ray",
        "xray",
        "sing-box",
        "clash",
        "hysteria",
        "naive",
        "tuic",
        "trojan-go",
        "brook",
        "leaf",
        "mosquito",
        "redsocks",
        "ss-local",
    )

    // ───────────────────────────────────────────────────────
    // 3. 本地代理端口（常用 Socks5 / HTTP 代理端口）
    // ───────────────────────────────────────────────────────
    private val localProxyPorts = intArrayOf(
        1080,
        10808,
        8080,
        8888,
        1081,
        1082,
        9050,
        9051,
    )

    // ───────────────────────────────────────────────────────
    // 核心检测入口
    // ───────────────────────────────────────────────────────

    /**
     * 执行全面检测
     * @return ProxyCheckResult 检测结果
     */
    fun detect(context: Context): ProxyCheckResult {
        // Reasons are added in check order, so several can appear together and the first entry
        // comes from the earliest check that fired.
        val reasons = mutableListOf<String>()

        // 系统 VPN
        if (hasSystemVpn(context)) {
            reasons.add("System VPN (TYPE_VPN) detected")
        }

        // TUN 网卡（无系统 VPN 时）
        if (hasTunInterface() && !hasSystemVpn(context)) {
            // The TUN reason is added only when no VPN transport is active; with tun0 present and
            // a system VPN up, only the VPN reason is recorded.
            reasons.add("TUN interface (tun0/utun) exists without system VPN")
        }

        // 已知代理 App 包名
        if (hasProxyPackages(context)) {
            reasons.add("Known proxy packages found")
        }

        // 代理二进制文件
        if (hasProxyBinaries()) {
            reasons.add("Proxy binaries (v2ray/xray/clash etc.) found")
        }

        // 本地代理端口
        if (isLocalProxyPortOpen()) {
            reasons.add("Local proxy port (1080/10808 etc.) is listening")
        }

        // Fake-IP 检测
        if (isFakeIpReachable(context)) {
            reasons.add("Fake-IP range (198.18.0.0/15) reachable")
        }

        // 系统属性
        if (hasProxySystemProperty()) {
            reasons.add("http.proxyHost / http.proxyPort system property set")
        }

        // iptables 规则（需要 root）
        if (hasSuspiciousIptables()) {
            reasons.add("Suspicious iptables NAT rules (redsocks/ProxyDroid)")
        }

        // With no reasons the result is built with just the false flag and no reason list.
        return if (reasons.isNotEmpty()) {
            ProxyCheckResult(
                isProxyDetected = true,
                reasons = reasons
            )
        } else {
            ProxyCheckResult(isProxyDetected = false)
        }
    }

    // ───────────────────────────────────────────────────────
    // 检测项实现
    // ───────────────────────────────────────────────────────

    /** 系统 VPN 状态（TRANSPORT_VPN 标志） */
    private fun hasSystemVpn(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as no VPN.
        val activeNetwork = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(activeNetwork) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    /** /sys/class/net 下是否存在 tun/utun/wg0/ppp0 网卡 */
    private fun hasTunInterface(): Boolean {
        return try {
            val netDir = java.io.File("/sys/class/net/")
            // listFiles returns null when the directory cannot be read, which yields false; prefix
            // matching accepts tun0, tun1 or utun3, but only the exact names wg0 and ppp0.
            netDir.listFiles()?.any { iface ->
                val name = iface.name
                name.startsWith("tun") || name.startsWith("utun") ||
                        name == "wg0" || name == "ppp0"
            } ?: false
        } catch (e: Exception) {
            false
        }
    }

    /** 已安装的已知代理 App */
    private fun hasProxyPackages(context: Context): Boolean {
        val pm = context.packageManager
        if (proxyPackages.isEmpty()) return false
        return proxyPackages.any { pkg ->
            try {
                // getPackageInfo throws when the package is not visible, so a missing or hidden
                // package counts as not installed, and the first package that is found ends the
                // search.
                pm.getPackageInfo(pkg, 0)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    /** 二进制文件存在性检查 */
    private fun hasProxyBinaries(): Boolean {
        // 遍历各应用目录，检查其 lib/ 下及目录根部的代理二进制文件
        val libDirs = arrayOf(
            "/data/data/",
            "/data/user_de/0/",
            "/data/user/0/",
        )
        for (dir in libDirs) {
            // Directories that cannot be listed (null) are skipped instead of failing the whole
            // scan.
            val appDirs = java.io.File(dir).listFiles() ?: continue
            for (appDir in appDirs) {
                // list() is null when there is no lib directory, which the == true comparison
                // below treats as no match.
                val libNames = java.io.File(appDir, "lib").list()
                for (bin in proxyBinaries) {
                    // Library names are prefix-matched, so "clash-meta" matches "clash", but
                    // "libclash.so" does not.
                    if (libNames?.any { it.startsWith(bin) } == true) return true
                    if (java.io.File(appDir, bin).exists()) return true
                }
            }
        }
        return false
    }

    /** 本地代理端口监听检测 */
    private fun isLocalProxyPortOpen(): Boolean {
        for (port in localProxyPorts) {
            try {
                // A successful connect means something is listening; use closes the socket at
                // once, and the scan stops at the first open port (with only 8080 open, it returns
                // true on the third port).
                java.net.Socket("127.0.0.1", port).use { }
                return true
            } catch (_: Exception) {
                // 连接失败说明端口未监听，继续检查下一个
            }
        }
        return false
    }

    /**
     * Fake-IP 探测：尝试连接 设置 proxy_probe_host 的 53 端口（手机上为 198.18.0.1）
     */
    private fun isFakeIpReachable(context: Context): Boolean {
        return try {
            val socket = java.net.Socket()
            // The host comes from a string resource and is probed on port 53 with an 800 ms
            // connect timeout; any connect failure or timeout counts as unreachable.
            socket.connect(java.net.InetSocketAddress(context.getString(R.string.proxy_probe_host), 53), 800)
            socket.close()
            true
        } catch (_: Exception) {
            false
        }
    }

    /** 系统 HTTP 代理属性 */
    private fun hasProxySystemProperty(): Boolean {
        return System.getProperty("http.proxyHost") != null ||
                System.getProperty("https.proxyHost") != null ||
                System.getProperty("socksProxyHost") != null
    }

    /**
     * 检查 iptables NAT 规则中是否有透明代理痕迹
     * （通过 su 执行，需要 root）
     */
    private fun hasSuspiciousIptables(): Boolean {
        return try {
            // If su is absent or refused, exec or the read throws and the check reports false.
            val process = Runtime.getRuntime().exec("su -c iptables -t nat -L OUTPUT")
            // readText blocks until the process closes its output stream, so the process is
            // destroyed only after all output has been read.
            val output = process.inputStream.bufferedReader().readText()
            process.destroy()
            // Plain substring matching, so any "DNAT" rule counts, and "1080" also matches text
            // such as "10800".
            output.contains("redsocks") || output.contains("1080") || output.contains("DNAT")
        } catch (_: Exception) {
            false
        }
    }
}
