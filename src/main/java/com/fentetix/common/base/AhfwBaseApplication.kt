/*
 * Base application that sets up storage, config, analytics, toast and network in onCreate, stores
 * a fresh random id under log_event, and registers itself for activity lifecycle callbacks. It
 * counts started minus stopped activities to find foreground and background changes. Going to
 * background reports how long the foreground session lasted. Coming back to foreground after a
 * main activity has been created may restart the task at a splash activity, depending on stored ad
 * flags.
 */
package com.fentetix.common.base

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import app.support.Logger
import app.support.MmkvStore
import com.fentetix.common.ui.splash.AhfwSplashActivity
import config.AppConfig
import report.DeviceReporter
import analytics.UmengManager
import app.network.BaseRequestClient
import util.ToastUtil2
import java.util.UUID

abstract class AhfwBaseApplication : Application(), Application.ActivityLifecycleCallbacks {
    private val TAG = "AhfwApplication"
    // 记录前后台状态
    private var activityReferences = 0
    private var isInForeground = false
    private var hasEnteredForeground = false  // 是否真正进入过前台（用于区分首次启动）

    // App 会话开始时刻，用于计算使用时长（秒）
    private var sessionStartAt = 0L

    // 尚未创建过主页面时为 true，此时回到前台不触发重启
    private var isFirstOpen = true


    /**
     * Subclasses supply this, and it is handed to AppConfig before the other SDKs are set up.
     */
    abstract fun isDebug(): Boolean

    override fun onCreate() {
        super.onCreate()
        // Must run first because generateEventUUID and the lifecycle callbacks read and write
        // MmkvStore.
        MmkvStore.initMmkv(applicationContext)
        // 设置应用模式
        AppConfig.setDebug(this.isDebug())

        // 初始化 UmengManager
        UmengManager.initSdk(this)

        // 初始化全局 Toast
        ToastUtil2.init(this)

        // 初始化 BaseRequestClient
        BaseRequestClient.init2(this)

        // 生成新的eventUUID（用于事件关联）
        generateEventUUID()

        // 注册生命周期回调
        registerActivityLifecycleCallbacks(this)
    }

    /**
     * 生成新的eventUUID并存储到MMKV
     */
    private fun generateEventUUID() {
        // Runs once per process start, so each launch produces a new random id.
        val newUUID = UUID.randomUUID().toString()
        MmkvStore.putOrRemove("log_event", newUUID)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // 主页面创建后，从后台回到前台时才可能触发重启逻辑
        if(activity is AhfwBaseMainActivity<*, *>){
            // Only subclasses of AhfwBaseMainActivity clear the flag, and nothing sets it back to
            // true, so every later return from background is checked.
            isFirstOpen=false
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // 没有可见页面时有页面启动，即进入前台
        if (activityReferences == 0 && !isInForeground) {
            // Captured before being set, so the first foreground entry of the process reads false
            // and never restarts the app.
            val wasInForeground = hasEnteredForeground
            isInForeground = true
            hasEnteredForeground = true

            // 记录会话开始时间（前台开始）
            sessionStartAt = System.currentTimeMillis()

            // 仅在从后台回到前台时才触发（wasInForeground = true 表示之前已进入过前台）
            if (wasInForeground&&!isFirstOpen) {
                // 检查广告显示条件
                val isShowAllAd = MmkvStore.decodeBool("isShowAllAd")
                val isBlack = MmkvStore.decodeInt("isBlack")
                Logger.log(TAG,"isShowAllAd: $isShowAllAd")
                Logger.log(TAG,"isBlack: $isBlack")

                // isBlack == 0 且 isShowAllAd == true 时，从后台回到前台需要重新进入app
                if (isBlack == 0 && isShowAllAd) {
                    Logger.log(TAG,"后台回到前台重新进app")
                    // motivateVideo 为 true 时不重启
                    val motivateVideo = MmkvStore.getBoolean("motivateVideo", false)
                    Logger.log(TAG,"onSkippedVideo: $motivateVideo")
                    // A restart happens only when all three hold: isBlack is 0, isShowAllAd is
                    // true and motivateVideo is false; for example, isBlack 1 skips it whatever
                    // the other two are.
                    if (!motivateVideo) {
                        restartApp()
                    }
                }
            }
        }
        // Incremented after the check, so the first visible activity still sees a count of 0.
        activityReferences++
    }

    override fun onActivityStopped(activity: Activity) {
        activityReferences--
        // 所有 Activity 都停止后，进入后台
        if (activityReferences == 0 && isInForeground && !activity.isChangingConfigurations) {
            isInForeground = false
            uploadAppSessionTime()
            Logger.log(TAG,"后台")
        }
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * 上报本次 App 前台会话的使用时长（秒）
     */
    private fun uploadAppSessionTime() {
        // Returns when no session is open, for example after a second stop with no start between.
        if (sessionStartAt <= 0) return
        val end = System.currentTimeMillis()
        // Integer division truncates: 1999 ms gives 1 second, and anything under 1000 ms gives 0
        // and is not reported.
        val durationSec = ((end - sessionStartAt) / 1000L).toInt()
        Logger.log(TAG,"uploadAppSessionTime: $durationSec")
        // 重置，避免重复上报
        sessionStartAt = 0L

        if (durationSec > 0 && MmkvStore.decodeString("isPrivacyPolicyAccepted") == "1") {
            DeviceReporter.getInstance().reportAppTime(applicationContext, durationSec)
        }
    }

    /**
     * 查找 SplashActivity 的子类，找不到时返回 AhfwSplashActivity
     */
    private fun findSplashActivityClass(): Class<out AhfwSplashActivity<*, *>> {
        try {
            val packageManager = packageManager
            // Scans the activities declared in the manifest and returns the first concrete
            // AhfwSplashActivity subclass that loads; classes that fail to load are skipped.
            val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            val activities = packageInfo.activities ?: return AhfwSplashActivity::class.java

            for (activityInfo in activities) {
                try {
                    val activityClass = Class.forName(activityInfo.name)
                    // 检查是否是 SplashActivity 的子类
                    if (AhfwSplashActivity::class.java.isAssignableFrom(activityClass) &&
                        activityClass != AhfwSplashActivity::class.java) {
                        @Suppress("UNCHECKED_CAST")
                        return activityClass as Class<out AhfwSplashActivity<*, *>>
                    }
                } catch (e: Throwable) {
                    // 忽略
                }
            }
        } catch (e: Throwable) {
            // 忽略
        }
        return AhfwSplashActivity::class.java
    }

    /**
     * 重启 App
     */
    private fun restartApp() {
        val splashActivityClass = findSplashActivityClass()
        val intent = Intent(applicationContext, splashActivityClass)
        // NEW_TASK is required when starting from an application context, and CLEAR_TASK drops the
        // existing activities so the splash opens in a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Set only on this restart path, so the splash receives it only when relaunched from
        // background.
        intent.putExtra("backTo", true)
        startActivity(intent)
    }
}
