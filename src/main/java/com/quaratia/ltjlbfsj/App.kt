package com.quaratia.ltjlbfsj

import android.content.pm.ApplicationInfo
import com.fentetix.common.base.AhfwBaseApplication
import com.kongzue.dialogx.DialogX

/**
 * The app's Application (named in the manifest). The shared base does the start-up work; debug mode
 * follows the manifest's debuggable flag.
 */
class App : AhfwBaseApplication() {

    override fun isDebug(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    override fun onCreate() {
        super.onCreate()
        // MessageDialog shows on the activity DialogX tracks from here.
        DialogX.init(this)
    }
}
