/*
 * Starts FragmentHostActivity with a fragment class name and a page extra. It checks that the
 * named fragment is added with the extras as its arguments, and that the activity finishes when
 * the name is missing or names a class that is not a Fragment.
 */
package com.fentetix.common.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentHostActivityTest {
    private fun start(className: String?) = Intent(ApplicationProvider.getApplicationContext(), FragmentHostActivity::class.java)
        .putExtra(FragmentHostActivity.EXTRA_FRAGMENT_CLASS_NAME, className).putExtra("page", 3)
        .let { Robolectric.buildActivity(FragmentHostActivity::class.java, it).setup().get() }

    @Test
    fun hostsTheNamedFragmentWithTheExtrasAsArguments() {
        val activity = start(Fragment::class.java.name)
        // The fragment is found under its simple class name as its tag.
        val fragment = activity.supportFragmentManager.findFragmentByTag("Fragment")!!
        assertEquals(3, fragment.requireArguments().getInt("page"))
        assertTrue(fragment.isAdded)
    }

    @Test
    fun closesWithoutAFragmentClassOrWithANonFragmentOne() {
        // A null name and a non-Fragment class both end in finish.
        assertTrue(start(null).isFinishing)
        assertTrue(start(String::class.java.name).isFinishing)
    }
}
