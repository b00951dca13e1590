package com.fentetix.common.base

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's main window. AhfwBaseApplication restarts to the splash on return from background
 * only after one of these was created, and LoginActivity opens the one the manifest declares.
 */
open class AhfwBaseMainActivity<VB : ViewBinding, VM : ViewModel> : AhfwBaseActivity<VB, VM>() {

    override fun initView() {
    }

    override fun initData() {
    }
}
