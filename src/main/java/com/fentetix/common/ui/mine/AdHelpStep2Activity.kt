/*
 * Shows two bill-lookup example images in a ViewPager2 with a linked TabLayout.
 * ImageFragmentAdapter makes one AdHelpImgFragment per drawable. TabLayoutMediator names the tabs
 * by page index, so the order of imageResIds must match the titles for indexes 0 and 1. The
 * selection indicator is hidden by setting both a zero height and a transparent color.
 */
package com.fentetix.common.ui.mine

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fentetix.common.base.AhfwBaseActivity
import com.fentetix.common.base.AhfwViewModel
import com.fentetix.common.databinding.UiActivityAdHelpStep2Binding
import com.fentetix.common.ui.mine.fragment.AdHelpImgFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import res.DrawableIds

class AdHelpStep2Activity : AhfwBaseActivity<UiActivityAdHelpStep2Binding, AhfwViewModel>() {
    override fun initData() {
    }

    override fun initView() {
        // 1. 创建适配器
        val adapter = ImageFragmentAdapter(this)
        mBinding.viewPager.adapter = adapter

// 2. 关联 TabLayout 和 ViewPager2（使用 TabLayoutMediator）
        val tabLayoutMediator = TabLayoutMediator(
            mBinding.tabLayout,  // TabLayout
            mBinding.viewPager   // ViewPager2
        ) { tab, position ->
            // 根据 position 设置 Tab 的标题
            when (position) {
                0 -> tab.text = "微信账单查询示例"
                1 -> tab.text = "支付宝账单查询示例"
            }
        }
        // attach must run after the adapter is set, because the mediator builds the tabs from the
        // adapter's item count.
        tabLayoutMediator.attach()
        // 3. 隐藏选中指示器
        mBinding.tabLayout.setSelectedTabIndicatorHeight(0) // 高度设为 0 即不显示

        // 4. 指示器颜色设为透明
        mBinding.tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT)


        mBinding.tbHead.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
    }

    inner class ImageFragmentAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {

        // 两张图片的资源 ID（按顺序排列）
        private val imageResIds = intArrayOf(
            DrawableIds.wechatBill,
            DrawableIds.alipayBill,
        )

        /**
         * The page count comes from the array, so a third image would get a tab with no title
         * unless the when block gains a case for index 2.
         */
        override fun getItemCount(): Int = imageResIds.size

        override fun createFragment(position: Int): Fragment {
            // 为每个页面创建一个 ImageFragment，并传递图片资源 ID
            return AdHelpImgFragment(imageResIds[position])
        }
    }
}
