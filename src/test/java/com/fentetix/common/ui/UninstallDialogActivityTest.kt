/*
 * Opens UninstallDialogActivity and presses each of its dialog's three buttons in turn on the same
 * page, checking the activity each one starts or that the page finishes.
 */
package com.fentetix.common.ui

import android.app.Application
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.fentetix.common.ui.splash.AhfwSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UninstallDialogActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun opensTheAppOrItsSettingsOrCloses() {
        val page = Robolectric.buildActivity(UninstallDialogActivity::class.java).setup().get()
        assertTrue(page.dialog.isShowing)
        val b = page.dialogBinding

        // Opening the app starts a splash subclass with backTo set.
        b.openApp.performClick()
        val open = shadowOf(app).nextStartedActivity
        assertTrue(open.getBooleanExtra("backTo", false))
        assertTrue(AhfwSplashActivity::class.java.isAssignableFrom(Class.forName(open.component!!.className)))

        // Uninstall opens this app's details page in system settings, passing a package: URI built
        // from the package name.
        b.uninstall.performClick()
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)

        // Close finishes the page.
        b.dialogClose.performClick()
        assertTrue(page.isFinishing)
    }
}
