package analytics

import android.app.Application
import android.content.Context
import android.widget.Toast
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener
import app.support.Logger
import app.support.MmkvStore
import app.res.StringRes
import config.AppConfig
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch

object UmengManager {
    /**
     * 应用启动时保存的Application上下文
     */
    private lateinit var appContext: Context

    /**
     * 检查AppKey是否配置
     * @param context 上下文
     * @param appKey AppKey
     */
    fun checkAppKey(context: Context, appKey: String): Boolean {
        // Toast needs a thread with a Looper, so this check must run on such a thread.
        if (appKey.isEmpty()) {
            // 提示未配置AppKey
            Toast.makeText(context, "未配置友盟um_secert_id", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }


    /**
     * 异步获取OAID，回调在结果返回前保持有效
     * 通过回调方式返回OAID
     * @param callback 接收OAID结果的回调函数
     */
    fun fetchOaid(callback: (String) -> Unit) {
        // 检查上下文是否已初始化
        if (!::appContext.isInitialized) {
            // Called before initSdk, the callback gets an empty string right away, the same value
            // it gets for a null OAID.
            callback("")
            return
        }
        // 使用弱引用包装回调函数
        val callbackRef = WeakReference(callback)
        // 调用友盟SDK获取OAID，通过内部类处理回调
        UMConfigure.getOaid(appContext, OaidCallback(callbackRef))
    }

    /**
     * 同步获取OAID（阻塞方式），使用CountDownLatch实现同步等待
     * 适用于在子线程中获取OAID并立即使用结果的场景
     * @param context 上下文
     * @return 返回OAID字符串，等待被中断时可能为null
     * 
     * 实现原理：使用CountDownLatch将异步回调转换为同步调用
     * 通过计数器等待异步操作完成，然后返回结果
     */
    fun getOaidBlocking(context: Context): String? {
        // A count of one lets a single onGetOaid call release the waiting thread.
        val latch = CountDownLatch(1) // 创建计数器，初始值为1
        // The listener writes here before countDown, so the value is visible once await returns.
        val ss = arrayOfNulls<String>(1) // 创建数组存储OAID结果，供回调写入
        // 使用application上下文调用友盟SDK
        UMConfigure.getOaid(context.applicationContext, OaidLatchListener(ss, latch)) // 获取OAID
        try {
            // Blocks the calling thread until the listener fires, so this must run off the main
            // thread.
            latch.await() // 阻塞等待，直到计数器归零
        } catch (e: InterruptedException) {
            // If interrupted before the listener writes, ss[0] is still null and null is returned.
            e.printStackTrace()
        }
        // This is an empty string when the SDK reports a null OAID.
        return ss[0] // 返回获取到的OAID
    }

    /**
     * 预初始化 SDK
     * 预初始化阶段仅缓存AppKey和渠道
     * 只有在用户同意隐私政策后才正式初始化统计功能
     * @param application Application实例，用于获取上下文
     */
    fun initSdk(application: Application) {
        // 保存Application上下文
        appContext = application.applicationContext
        
        // 关闭 log 开关
        UMConfigure.setLogEnabled(false)
        
        // 获取渠道名称
        val channel = AppConfig.getChannel(appContext)
        
        // 从资源中获取AppKey
        val appKey = appContext.getString(StringRes.appKey)
        // This check only shows the toast; preInit below runs with an empty key as well.
        checkAppKey(appContext, appKey)
        // 调用 preInit 缓存AppKey和渠道，不启动统计功能
        UMConfigure.preInit(appContext, appKey, channel)
        
        // 如果用户已经同意隐私政策，立即正式初始化
        if (isPrivacyAccepted()) {
            // appContext is set above, and initAfterConsent depends on it. Without stored consent,
            // initAfterConsent must be called later.
            initAfterConsent(channel)
        }
    }

    /**
     * 正式初始化友盟SDK
     * @param context 上下文
     * @param channel 渠道名称
     */
    fun initUmeng(context: Context, channel: String) {
        // 从资源中获取AppKey和PushSecret
        val appKey = context.resources.getString(StringRes.appKey)
        val pushSecret = context.resources.getString(StringRes.pushSecret)
        // With an empty key, the method returns before any SDK setup happens.
        if (!checkAppKey(context, appKey)) {
            return
        }
        // 初始化 SDK
        UMConfigure.init(
                context,
                appKey,
                channel,
                UMConfigure.DEVICE_TYPE_PHONE,
                pushSecret
        )
        
        // 启用Activity页面统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        // 使用Process级别处理消息
        UMConfigure.setProcessEvent(true)
        
        // 提交隐私政策授权结果，表示用户同意了隐私政策中的数据收集条款
        UMConfigure.submitPolicyGrantResult(context, true)
    }

    /**
     * 用户同意隐私政策后，正式初始化友盟SDK
     * @param channel 渠道名称，用于统计不同渠道的用户数据
     */
    fun initAfterConsent(channel: String) {
        // 从应用上下文获取友盟应用key和推送密钥
        val appKey = appContext.getString(StringRes.appKey)
        // appContext is lateinit, so initSdk must run first or this throws.
        val pushSecret = appContext.getString(StringRes.pushSecret)
        if(!checkAppKey(appContext, appKey)) {
            // 应用key未配置时直接返回，不进行后续初始化
            return 
        }
        // 正式初始化友盟SDK：传入应用上下文、应用key、渠道、设备类型和推送密钥
        UMConfigure.init(
                appContext,
                appKey,
                channel,
                UMConfigure.DEVICE_TYPE_PHONE,
                pushSecret
        )
        
        // 启用Activity页面统计：AUTO模式会自动记录Activity的启动和停止
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        // 使用Process级别处理消息
        UMConfigure.setProcessEvent(true)
        
        // 提交隐私政策授权：告诉友盟SDK用户已同意隐私政策，可以正常收集数据
        UMConfigure.submitPolicyGrantResult(appContext, true)
        // 记录日志：友盟SDK正式初始化完成
        Logger.info("UmengManager", "友盟SDK初始化完成")
    }

    /**
     * 检查用户是否已同意隐私政策
     * 通过读取MMKV中的隐私政策同意标志来判断用户是否已同意
     * 
     * 数据存储键：isPrivacyPolicyAccepted
     * 值含义：
     *   - "1": 用户已同意隐私政策
     *   - 其他/空: 用户未同意或从未设置
     * 
     * @return Boolean true: 用户已同意隐私政策; false: 用户未同意或从未设置
     */
    fun isPrivacyAccepted(): Boolean {
        // 从MMKV中读取隐私政策同意标志，获取不到返回""
        // 若值为"1"则表示用户已同意隐私政策，返回true; 否则返回false
        return MmkvStore.getString("isPrivacyPolicyAccepted", "") == "1"
    }

    /**
     * OAID获取回调类，在结果返回前持有回调函数
     */
    internal class OaidCallback(reference: WeakReference<(String) -> Unit>) : OnGetOaidListener {
        // 弱引用存储回调函数
        private val reference: WeakReference<(String) -> Unit>
        // 在OAID返回前强引用持有回调函数
        private val callback: ((String) -> Unit)? = reference.get()
        
        /**
         * OAID获取成功的回调方法
         * @param oaid 获取到的OAID字符串
         */
        override fun onGetOaid(oaid: String?) {
            // 记录OAID获取结果到日志
            Logger.info("UmengManager", "OAID: $oaid")
            // 调用持有的回调函数
            callback?.invoke(oaid ?: "")
        }

        /**
         * 构造函数，接收弱引用的回调函数
         * @param reference 弱引用包装的回调函数
         */
        init {
            // The callback is also held strongly, so a lambda held nowhere else still receives the
            // OAID when it arrives.
            this.reference = reference
        }
    }

    /**
     * OAID同步获取回调类，使用CountDownLatch实现同步
     * 用于将异步的OAID获取转换为同步调用
     */
    private class OaidLatchListener(private val ss: Array<String?>, private val latch: CountDownLatch) : OnGetOaidListener {
        /**
         * OAID获取成功的回调方法
         * @param oaid 获取到的OAID字符串
         */
        override fun onGetOaid(oaid: String?) {
            // 存储OAID结果到数组中
            ss[0] = oaid ?: ""
            // 计数器减1，唤醒等待的线程
            latch.countDown()
        }
    }
}
