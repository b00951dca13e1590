package com.quaratia.ltjlbfsj.spq

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quaratia.ltjlbfsj.act.ltjl.wdst.MiFragment
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dasdafragment.AecToolNewFragment
import com.quaratia.ltjlbfsj.act.ltjl.wdst.dasdafragment.HomeFragment
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.DiskHomeFragment

/**
 * The pages of MainActivity's pager, in the order of its radio buttons: btnHome, btnDisk, btnHome2
 * (tools), btnMine.
 */
class MaindasFragmentStateAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> HomeFragment()
        1 -> DiskHomeFragment()
        2 -> AecToolNewFragment()
        else -> MiFragment()
    }
}
