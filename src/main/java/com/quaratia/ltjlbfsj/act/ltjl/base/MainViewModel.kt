/*
 * Holds the fragment list, which stays empty until a caller assigns one.
 */
package com.quaratia.ltjlbfsj.act.ltjl.base

import androidx.fragment.app.Fragment
import com.fentetix.common.base.AhfwViewModel

class MainViewModel:AhfwViewModel() {
    var fragments = listOf<Fragment>()
}
