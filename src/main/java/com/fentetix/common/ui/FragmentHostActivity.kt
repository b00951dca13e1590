/*
 * Hosts one fragment whose class name arrives as an intent extra. onCreate inflates the host
 * layout and, on first creation only, loads that class by reflection, creates it, merges the
 * intent extras into its arguments and places it in the container; any failure finishes the
 * activity.
 */
package com.fentetix.common.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import res.LayoutIds
import res.ViewIds

/**
 * 通用单Fragment承载Activity。
 * 用法：Intent(this, FragmentHostActivity::class.java).putExtra(EXTRA_FRAGMENT_CLASS_NAME, "包名.你的Fragment类名")
 *       .putExtras(argsBundle)  // 可选，会原样传给Fragment的arguments
 */
class FragmentHostActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_FRAGMENT_CLASS_NAME = "extra_fragment_class_name"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.ui_activity_fragment_host)

        // After recreation the fragment manager restores the fragment on its own, so building it
        // again would replace the restored instance and its state.
        if (savedInstanceState == null) {
            val fragmentClassName = intent.getStringExtra(EXTRA_FRAGMENT_CLASS_NAME)
            // A null or empty class name closes the screen at once, with nothing shown.
            if (fragmentClassName.isNullOrEmpty()) {
                finish()
                return
            }
            try {
                // asSubclass throws for a class that is not a Fragment, and the catch below turns
                // that into finish(); newInstance needs a public no-argument constructor.
                val clazz = Class.forName(fragmentClassName).asSubclass(Fragment::class.java)
                val fragment = clazz.newInstance()
                // Every intent extra is copied in, including the class-name extra itself.
                fragment.arguments = (fragment.arguments ?: Bundle()).apply {
                    intent.extras?.let { putAll(it) }
                }
                supportFragmentManager.beginTransaction()
                    .replace(ViewIds.fragmentHostContainer, fragment, clazz.simpleName)
                    .commitAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
                finish()
            }
        }
    }
}
