/*
 * A process-wide key-value store: typed helpers for device ID, login phone, user ID, login and ad
 * flags all funnel into the generic put, remove and get methods, which share one lazily created
 * default MMKV instance. Values that are not strings, numbers, booleans, byte arrays, parcelables
 * or string sets are turned into JSON by a shared Gson, and getObject reads them back with the
 * same Gson. Missing keys fall back to defaults: "" for strings, 0 for ints, false for most
 * booleans, but true for the ad flag. initMmkv has to run before the first read or write touches
 * mmkv.
 */
package app.support

import android.content.Context
import android.os.Parcelable
import app.network.BaseRequestClient
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object MmkvStore {
    // ================= 懒加载核心实例 =================
    val mmkv: MMKV by lazy { createMmkv() }
    val gson: Gson by lazy { newGson() }

    /**
     * 设备ID
     */
    fun getDeviceId(): String =
        getString("device_id", "")

    /**
     * 登录手机号
     */
    fun getLoginPhone(): String =
        getString("loginPhone", "")

    /**
     * 用户ID
     */
    fun getUserId(): Int =
        getInt("userId", 0)


    /**
     * 是否已登录
     */
    val isLogin: Boolean
        get() = getBoolean("isLogin", false)


    /**
     * 是否开广告
     */
    fun isOpenAd(): Boolean =
        getBoolean("isOpenAd", true)


    // ================= 初始化方法 =================
    private fun newGson(): Gson {
        return Gson()
    }

    /**
     * MMKV.defaultMMKV needs MMKV.initialize to have run first, so the lazy mmkv property must not
     * be read before initMmkv.
     */
    private fun createMmkv(): MMKV {
        return MMKV.defaultMMKV()
    }

    fun initMmkv(context: Context) {
        MMKV.initialize(context)
    }

    // ================= 通用存取方法 =================

    fun putOrRemove(key: String, value: String?) {
        // Null and empty strings both delete the key, so a later read gets the caller's default;
        // for example, savePhone("") makes getLoginPhone() return "".
        if (value.isNullOrEmpty()) {
            remove(key)
            return
        }
        put(key, value)
    }

    fun put(key: String, value: Any?) {
        // Branches are tried top to bottom, so specific types are matched before the JSON
        // fallback; a null value deletes the key instead of storing anything.
        when (value) {
            null -> remove(key)
            is String -> mmkv.u(key, value)
            is Int -> mmkv.r(key, value)
            is Long -> mmkv.s(key, value)
            is Boolean -> mmkv.w(key, value)
            is Float -> mmkv.q(key, value)
            is Double -> mmkv.p(key, value)
            is ByteArray -> mmkv.x(key, value)
            is Parcelable -> mmkv.t(key, value)
            is Set<*> -> {
                // A mixed set such as setOf("a", 1) throws IllegalArgumentException, while an
                // empty set passes because all() is true on no elements.
                require(value.all { it is String }) { "Set must contain only String elements" }
                mmkv.v(key, value as Set<String>)
            }
            is List<*>, is Map<*, *> -> {
                // Lists and maps are stored as JSON text, so they have to be read back with
                // getObject and a matching class, not with a typed getter.
                mmkv.u(key, gson.toJson(value))
            }
            is Enum<*> -> {
                // Enums keep only their name, so "RED" is stored for Color.RED.
                mmkv.u(key, value.name)
            }
            else -> {
                try {
                    // 尝试序列化为 JSON
                    mmkv.u(key, gson.toJson(value))
                } catch (e: Exception) {
                    // The original Gson exception is dropped; the caller sees only the class name
                    // of the rejected value.
                    throw IllegalArgumentException("Unsupported type: ${value::class.java.name}")
                }
            }
        }
    }

    fun remove(key: String) {
        mmkv.C(key)
    }

    fun saveDeviceId(deviceId: String) = putOrRemove("device_id", deviceId)

    fun setLogin(isLogin: Boolean) = putBoolean("isLogin", isLogin)

    fun savePhone(phone: String) = putOrRemove("loginPhone", phone)

    fun setOpenAd(isOpenAd: Boolean) = putBoolean("isOpenAd", isOpenAd)

    /**
     * 设置 FUNC 服务地址
     */
    fun openLink(context: Context, url: String) {
        BaseRequestClient.instance.setFuncBaseUrl(context, url)
    }

    /**
     * 设置服务地址
     */
    fun openLinkExternal(context: Context, url: String) {
        BaseRequestClient.instance.setBaseUrl(context, url)
    }

    fun setUserId(userId: Int) = putInt("userId", userId)
    /**
     * 清除用户所有登录信息
     */
    fun clearLoginInfo() {
        // Only the login and VIP keys are removed; device_id, isOpenAd and other keys survive a
        // logout.
        remove("isVip")
        remove("vipStartDate")
        remove("vipExpireDate")
        remove("userId")
        remove("isLogin")
        remove("loginPhone")
        remove("isReview")
    }

    // ================= get 方法 =================

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        mmkv.c(key, defaultValue)

    /**
     * The 0 default is what getUserId reports when no user ID was ever saved or after
     * clearLoginInfo.
     */
    fun getInt(key: String, defaultValue: Int = 0): Int =
        mmkv.g(key, defaultValue)

    /**
     * 泛型获取单个对象
     */
    fun <T> getObject(key: String, clazz: Class<T>): T? {
        // A missing key returns null; any stored text is parsed as JSON for clazz.
        val json = mmkv.i(key, null) ?: return null
        return gson.fromJson(json, clazz)
    }

    /**
     * The elvis operator keeps the non-null return type even if the lookup yields null.
     */
    fun getString(key: String, defaultValue: String = ""): String =
        mmkv.i(key, defaultValue) ?: defaultValue

    /**
     * The decode and OrDefault variants only forward to the getters with their default values
     * (false, 0, "").
     */
    fun decodeBool(key: String): Boolean = getBoolean(key)

    fun decodeInt(key: String): Int = getInt(key)

    fun decodeString(key: String): String = getString(key)

    fun getBooleanOrDefault(key: String): Boolean = getBoolean(key)

    fun <T> getObjectOrDefault(key: String, clazz: Class<T>): T? = getObject(key, clazz)

    // ================= App icp号 =================

    fun setAppIcpNum(text: String) = putOrRemove("appIcpNum", text)

    // ================= App 状态 =================

    fun setAppStatus(status: Int) = putInt("appStatus", status)

    // ================= put 方法 =================

    fun putBoolean(key: String, value: Boolean) = put(key, value)

    /**
     * 存储单项功能开关 (key: func_$alias)
     */
    fun putFuncFlag(alias: String, isEnable: Boolean) =
        putBoolean("func_$alias", isEnable)

    fun putInt(key: String, value: Int) = put(key, value)

    /**
     * 泛型存储单个对象
     */
    fun <T> putObject(key: String, value: T?) {
        // Non-null values are always JSON-encoded first, so putObject(k, "abc") stores "\"abc\""
        // (quoted) and getString(k) returns those quotes; read it back with getObject(k,
        // String::class.java).
        if (value == null) {
            put(key, null)
        } else {
            put(key, gson.toJson(value))
        }
    }
}
