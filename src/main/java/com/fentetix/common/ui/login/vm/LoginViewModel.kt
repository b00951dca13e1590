package com.fentetix.common.ui.login.vm

import com.fentetix.common.base.AhfwViewModel

/** ViewModel of the login screen. */
class LoginViewModel : AhfwViewModel()
