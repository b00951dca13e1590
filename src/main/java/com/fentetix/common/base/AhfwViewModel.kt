package com.fentetix.common.base

import androidx.lifecycle.ViewModel

/**
 * 各页面 ViewModel 的基类（由 ViewModelProvider 反射创建）。
 */
open class AhfwViewModel : ViewModel()
