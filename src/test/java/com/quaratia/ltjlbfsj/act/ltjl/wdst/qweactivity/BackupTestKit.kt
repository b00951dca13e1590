package com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Process
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.quaratia.ltjlbfsj.act.ltjl.base.BackupRecordDao
import com.quaratia.ltjlbfsj.act.ltjl.base.MyDatabaseHelper
import com.quaratia.ltjlbfsj.act.ltjl.wdst.beans.BackupRecordBean
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import server.TestServer
import java.io.File
import java.util.Date

val app: Application get() = ApplicationProvider.getApplicationContext()

/**
 * The stand-in server and the settings store, as the app starts; the device's shared storage volume with its
 * public folders (Music, Download, ...) inside it; all-files access not yet given.
 */
fun startHost() {
    TestServer.start()
    ShadowEnvironment.addExternalDir("emulated/0")
    ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
    shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_DEFAULT)
    // The records table exists before screens and the test open it from several threads at once.
    MyDatabaseHelper(app).writableDatabase.close()
}

/** The user allows the screen's last permission request in the system dialog. */
fun answerPermissions(activity: Activity) {
    val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions
    shadowOf(app).grantPermissions(*asked)
    val results = IntArray(asked.size) { PackageManager.PERMISSION_GRANTED }
    shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
}

/** Read access to pictures, video, audio and the old storage permissions, as a user grants them. */
fun grantStorage() = shadowOf(app).grantPermissions(
    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

/** "All files access" as the system settings page grants it. */
fun grantAllFiles() = shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)

/** The window of the dialog shown last (alert, copy option, unlock). */
fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

fun records() = BackupRecordDao(MyDatabaseHelper(app))

/** A backed-up file in the app's folder [dir] with the record the import screens write for it. */
fun backup(dir: String, name: String, original: String): File {
    val file = File(app.filesDir, "$dir/$name").apply { parentFile!!.mkdirs(); writeText("data of $name") }
    records().insert(BackupRecordBean().apply {
        fileName = name; originalPath = original; backupPath = file.absolutePath
        backupTime = Date(); sourceType = "test"; isDeleted = false
    })
    return file
}

