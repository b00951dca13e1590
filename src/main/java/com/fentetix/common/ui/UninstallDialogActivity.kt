/*
 * Shows a custom dialog that offers to open the app again or to open its system settings page.
 * onCreate builds and shows the dialog. The close button, a back press and cancelling all finish
 * the activity, and onDestroy dismisses the dialog if it is still showing.
 */
package com.fentetix.common.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.fentetix.common.databinding.ActivityUninstallDialogBinding
import com.fentetix.common.ui.splash.AhfwSplashActivity

class UninstallDialogActivity : AppCompatActivity(){

    /**
     * Assigned in setupDialog during onCreate; onDestroy reads it without a check.
     */
    lateinit var dialog: AlertDialog

    lateinit var dialogBinding: ActivityUninstallDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupDialog()
    }

    override fun onDestroy() {
        super.onDestroy()

        if (dialog.isShowing) dialog.dismiss()
    }

    private fun openSplashActivity() {

        // The app's own splash (the launcher); the generic base class can't be started itself.
        val intent = (packageManager.getLaunchIntentForPackage(packageName)
            ?: Intent(this, AhfwSplashActivity::class.java)).apply {
            putExtra("backTo", true)
        }
        startActivity(intent)

    }

    private fun openAppSettings() {
        val packageName = applicationContext.packageName
        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package-scheme URI holding this app's package name, so the settings screen opens on
        // this app's details page.
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    private fun setupDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBinding = ActivityUninstallDialogBinding.inflate(layoutInflater)
        dialogBuilder.setView(dialogBinding.root)
        dialog = dialogBuilder.create()


        dialogBinding.openApp.setOnClickListener {
            openSplashActivity()
        }

        dialogBinding.uninstall.setOnClickListener {
            openAppSettings()
        }

        dialogBinding.dialogClose.setOnClickListener {
            finish()
        }

        // A back press cancels the dialog, and the cancel listener then finishes the activity;
        // taps outside the dialog are ignored.
        dialog.setCancelable(true)
        dialog.setOnCancelListener { finish() }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        // These window changes come after show() so the dialog's own sizing does not override
        // them. For example, a screen 1080 px wide gives a width of 810 px, and the height is
        // always 860 px whatever the density.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setLayout(
            resources.displayMetrics.widthPixels * 3 / 4,
            860
        )
    }
}
