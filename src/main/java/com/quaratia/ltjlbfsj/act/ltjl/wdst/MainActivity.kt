/*
 * Hosts the four main tabs. Swiping is turned off, so the pager moves only through the radio
 * group, whose listener switches the page, recolours the labels and shows an ad under the
 * tabSwitch key on each change. A banner ad is placed once in onCreate. switchToTab lets other
 * code change tabs by checking a radio button, which then goes through the same listener.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.RadioButton

import androidx.core.content.ContextCompat

import com.fentetix.common.base.AhfwBaseMainActivity
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.act.ltjl.base.MainViewModel
import com.quaratia.ltjlbfsj.databinding.ActivityMainBinding
import com.quaratia.ltjlbfsj.spq.MaindasFragmentStateAdapter

import app.support.MmkvStore

import ad.AdManager

class MainActivity : AhfwBaseMainActivity<ActivityMainBinding, MainViewModel>() {
    private lateinit var binding: ActivityMainBinding
    private var TAG = "MainActivity"
    /**
     * Greys every child of the radio group before the selected one is coloured. Each child must be
     * a RadioButton, or the cast throws.
     */
    private fun resetRadioButtonColors() {
        for (i in 0 until binding.radioGroup.childCount) {
            val radioButton = binding.radioGroup.getChildAt(i) as RadioButton
            radioButton.setTextColor(Color.parseColor("#aaaaaa"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).k0(true).H()

        val adapter = MaindasFragmentStateAdapter(this)
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter
        // The home button is checked before the listener is attached, so no tab ad or log fires at
        // startup, and its colour is set by hand on the next line.
        binding.radioGroup.check(binding.btnHome.id)
        binding.btnHome.setTextColor(ContextCompat.getColor(this, R.color.color_2B88FF))
        showBannerAd()
        // Page order here is 0 home, 1 disk, 2 home2 and 3 mine, the same mapping switchToTab
        // uses.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.btnHome.id) {
                resetRadioButtonColors()
                binding.viewPager.setCurrentItem(0)
                binding.btnHome.setTextColor(ContextCompat.getColor(this, R.color.color_2B88FF))
            } else if (checkedId== binding.btnDisk.id) {
                // Without a stored phone a toast asks the user to log in, but the switch to page 1
                // still goes ahead.
                val phone = MmkvStore.getLoginPhone()
                if (phone.isNullOrEmpty()){
                    ToastUtils.r("请先登录")
                }
                resetRadioButtonColors()
                binding.viewPager.setCurrentItem(1)
                binding.btnDisk.setTextColor(ContextCompat.getColor(this, R.color.color_2B88FF))
            } else if (checkedId== binding.btnHome2.id) {
                resetRadioButtonColors()
                binding.viewPager.setCurrentItem(2)
                binding.btnHome2.setTextColor(ContextCompat.getColor(this, R.color.color_2B88FF))
            } else if (checkedId == binding.btnMine.id) {
                resetRadioButtonColors()
                binding.viewPager.setCurrentItem(3)
                binding.btnMine.setTextColor(ContextCompat.getColor(this, R.color.color_2B88FF))
            }
            // Runs for every checked change, including those that come from switchToTab.
            showAdTab()
            Log.i(TAG, "click: "+checkedId)
        }
    }

    /**
     * 点击广告的时机
     */
    private fun showAdTab() {
        AdManager.showAd(this, "tabSwitch")
    }

    /**
     * 展示底部导航栏广告
     */
    private fun showBannerAd() {
        AdManager.showBanner(this, binding.flBannerAd, "banner")
    }

    /**
     * Indexes outside 0..3 are ignored. Checking the button that is already checked does not call
     * the listener again, so no ad is shown.
     */
    fun switchToTab(index: Int) {
        when (index) {
            0 -> binding.radioGroup.check(binding.btnHome.id)
            1 -> binding.radioGroup.check(binding.btnDisk.id)
            2 -> binding.radioGroup.check(binding.btnHome2.id)
            3 -> binding.radioGroup.check(binding.btnMine.id)
        }
    }
}
