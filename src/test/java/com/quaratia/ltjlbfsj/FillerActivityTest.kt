/*
 * Checks under Robolectric that PlaceholderActivity is declared in the app's manifest and that,
 * once built and brought through setup, it puts exactly one view into its content frame.
 */
package com.quaratia.ltjlbfsj

import android.content.ComponentName
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.quaratia.ltjlbfsj.ahnrbgb32.PlaceholderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FillerActivityTest {
    @Test
    fun manifestActivityShowsItsLayout() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Resolving the activity through the package manager fails the test when the manifest does
        // not declare it.
        assertNotNull(context.packageManager.getActivityInfo(ComponentName(context, PlaceholderActivity::class.java), 0))
        // setup() takes the activity through create, start and resume, so its content view is in
        // place; use closes the controller afterwards.
        Robolectric.buildActivity(PlaceholderActivity::class.java).setup().use { c ->
            val content = c.get().findViewById<ViewGroup>(android.R.id.content)
            assertEquals(1, content.childCount)
        }
    }
}
