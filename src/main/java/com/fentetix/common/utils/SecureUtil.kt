package com.fentetix.common.utils

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.os.Build
import android.os.Debug
import app.support.Logger
import java.io.File

/**
 * Security checks of the running app and device: debuggable build, attached debugger, root (an su
 * binary) and emulator. The findings are logged and returned.
 */
class SecureUtil(private val activity: Activity) {

    fun runChecks(): List<String> {
        val risks = mutableListOf<String>()
        if (activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) risks += "debuggable"
        if (Debug.isDebuggerConnected()) risks += "debugger"
        if (SU_PATHS.any { File(it).exists() }) risks += "root"
        if (Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE in EMULATOR_HARDWARE) risks += "emulator"
        Logger.log(TAG, "risks: $risks")
        return risks
    }

    companion object {
        private const val TAG = "SecureUtil"
        private val SU_PATHS = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su")
        private val EMULATOR_HARDWARE = setOf("goldfish", "ranchu")
    }
}
