/*
 * Builds the account and settings page. initView fills in the cache size, the masked login phone
 * and the device id, and wires the click handlers; most rows are routed through onClick by view
 * id. Login state is read from MmkvStore under loginPhone, cached in isLogin, and refreshed in
 * onResume, which shows or hides the logout, cancel-account and password rows. Both logout and
 * account cancellation clear the stored login, post AuthEvent.LoginEvent(false) and reset the
 * header text. Cancellation also asks for confirmation, removes more keys and opens the login
 * screen.
 */
package com.quaratia.ltjlbfsj.act.ltjl.wdst

import android.app.AlertDialog
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.fentetix.common.base.AhfwBaseFragment
import com.fentetix.common.base.AhfwViewModel
import com.fentetix.common.ui.WebBrowerActivity
import com.fentetix.common.ui.login.LoginActivity
import com.fentetix.common.ui.mine.AboutUsActivity
import com.fentetix.common.ui.mine.ConnectUsActivity
import com.fentetix.common.ui.mine.FeedbackActivity
import com.blankj.utilcode.util.ToastUtils
import com.quaratia.ltjlbfsj.R
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.PassWordActivity
import com.quaratia.ltjlbfsj.act.ltjl.wdst.qweactivity.PassWordChangeActivity
import com.quaratia.ltjlbfsj.databinding.FeatureFragmentMineBinding
import com.quaratia.ltjlbfsj.utils.DataCleanManager

import app.support.MmkvStore

import app.events.AuthEvent
import app.events.EventBus

import config.AppConfig

class MiFragment: AhfwBaseFragment<FeatureFragmentMineBinding, AhfwViewModel>(), View.OnClickListener {
    /**
     * Set from whether loginPhone is non-empty. The header clicks use it to decide whether to open
     * LoginActivity.
     */
    private var isLogin: Boolean = false
    private var phoneStr: String=""
    override fun initView() {
        // Shows the string that DataCleanManager returns; clearCache refreshes it.
        val cacheSize = DataCleanManager.getTotalCacheSize(context)
        mBinding.tvCacheSize.text = cacheSize
        phoneStr = MmkvStore.getString("loginPhone")
        if (phoneStr != "") {
            isLogin = true
            // Replaces characters 3 to 6 with four stars, so 13812345678 becomes 138****5678. A
            // stored phone shorter than 7 characters makes replaceRange throw.
            var NphoneStr= phoneStr.replaceRange(3, 7,"****")
            mBinding.img2.text = NphoneStr.toString()
            mBinding.actvLoginout.visibility = View.VISIBLE
            mBinding.actvCanclecc.visibility = View.VISIBLE
        }
        // Both header views open the login screen only when logged out; while logged in the click
        // does nothing.
        mBinding.img1.setOnClickListener {
            Log.d(TAG, "img1 isLogin$isLogin")
            if (!isLogin) {
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }
        mBinding.img2.setOnClickListener {
            if (!isLogin) {
                startActivity(Intent(context, LoginActivity::class.java))
            }
        }
        val iSshenhe=MmkvStore.getBoolean("isShowAllAd")
        // The contact entry is shown only when "isBlack" (an Int) is 0 and "isShowAllAd" is true.
        // Otherwise it keeps its layout visibility.
        if (MmkvStore.getInt("isBlack")==0&&iSshenhe) {
            mBinding.rlActvConnectUs.visibility = View.VISIBLE
        }
        // Plain logout clears the login info without confirmation or leaving this page. It hides
        // the rows that need a login, including the change-password row.
        mBinding.actvLoginout.setOnClickListener {
            MmkvStore.clearLoginInfo()
            EventBus.post(AuthEvent.LoginEvent(false))
            mBinding.actvLoginout.visibility = View.GONE
            mBinding.actvCanclecc.visibility = View.GONE
            mBinding.relatMm.visibility = View.GONE
            mBinding.img2.text = "立即登录"
            isLogin = false
        }
        // Account cancellation goes through a confirmation dialog in logOut.
        mBinding.actvCanclecc.setOnClickListener {
            logOut("确认注销账号吗？")
        }
        initListen()
    }
    fun initListen() {
        val device_id = MmkvStore.getString("device_id")
        mBinding.tvDeviceId.text = device_id
        mBinding.tvCheckUpdate.setOnClickListener(this)
        mBinding.tvClearCache.setOnClickListener(this)
        mBinding.tvPrivateZC.setOnClickListener(this)
        mBinding.tvUserXY.setOnClickListener(this)
        mBinding.tvAboutUs.setOnClickListener(this)
        mBinding.actvFeedback.setOnClickListener(this)
        mBinding.relatMm.setOnClickListener(this)
        mBinding.lineSetPassword.setOnClickListener(this)
        mBinding.rlActvConnectUs.setOnClickListener(this)
    }

    /**
     * Dispatches the rows registered in initListen by their id. The check-update row only shows a
     * fixed toast.
     */
    override fun onClick(view: View?) {
        if (view!=null){
            when (view!!.getId()) {
                R.id.tvCheckUpdate -> ToastUtils.r("已是最新版本")
                R.id.tvClearCache -> clearCache()
                R.id.tvPrivateZC -> openPrivateZC()
                R.id.tvUserXY -> openUserXY()
                R.id.tvAboutUs-> openAboutUs()
                R.id.actvFeedback -> openFeedback()
                R.id.relat_mm-> upPassword()
                R.id.line_setPassword-> setPassword()
                R.id.rlActvConnectUs-> openConnectUs()
            }
        }
    }

    private fun clearCache() {
        // The success toast appears only when clearAllCache reports true, but the size label is
        // re-read either way.
        if (DataCleanManager.clearAllCache(context)) {
            ToastUtils.r("清理成功")
        }
        val cacheSize = DataCleanManager.getTotalCacheSize(context)
        mBinding.tvCacheSize.text = cacheSize
    }


    //退出
    private fun logOut(content: String) {
        // On OK, the login info is cleared and OnLogOut removes loginPhone, userId and isLogin
        // before opening LoginActivity. The views are then reset and the logout event is posted.
        // Cancel just closes the dialog.
        AlertDialog.Builder(requireContext())
            .setMessage(content)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                MmkvStore.clearLoginInfo()
                OnLogOut()
                mBinding.actvLoginout.visibility = View.GONE
                mBinding.actvCanclecc.visibility = View.GONE
                mBinding.relatMm.visibility = View.GONE
                mBinding.img2.text = "立即登录"
                isLogin = false
                EventBus.post(AuthEvent.LoginEvent(false))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun OnLogOut() {
        MmkvStore.remove("loginPhone")
        MmkvStore.remove("userId")
        MmkvStore.remove("isLogin")
        startActivity(Intent(requireContext(), LoginActivity::class.java))
    }


    private fun openUrl(url: String) {
        // Sets isOpenPolicy to true before every page opened through here, which both the privacy
        // row and the agreement row use.
        MmkvStore.putBoolean("isOpenPolicy", true)
        val intent = Intent(activity, WebBrowerActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }


    /**
     * Does nothing when the fragment has no context, since requireContext would throw.
     */
    private fun openPrivateZC() {
        //隐私协议地址
        context?.let { openUrl(AppConfig.getPrivacyUrl(requireContext(),true)) }
    }


    private fun openUserXY() {
        //用户协议地址
        context?.let { openUrl(AppConfig.getUserAgreementUrl(requireContext(),true)) }
    }

    private fun openAboutUs() {
        startActivity(Intent(activity, AboutUsActivity::class.java))
    }

    override fun initData() {

    }

    private fun openConnectUs() {
        startActivity(Intent(activity, ConnectUsActivity::class.java))
    }

    private fun openFeedback() {
        startActivity(Intent(activity, FeedbackActivity::class.java))
    }

    /**
     * Re-reads loginPhone each time the page resumes, so a login or logout done on another screen
     * shows up here. Unlike initView, it also reveals the device id and the change-password row.
     */
    override fun onResume() {
        super.onResume()
        val phoneStr = MmkvStore.getString("loginPhone")
        if (phoneStr != "") {

            isLogin = true
            val Nphonestr = phoneStr.replaceRange(3, 7, "****")
            mBinding.img2.text = Nphonestr.toString()
            mBinding.actvLoginout.visibility = View.VISIBLE
            mBinding.actvCanclecc.visibility = View.VISIBLE
            mBinding.tvDeviceId.visibility = View.VISIBLE
            mBinding.relatMm.visibility = View.VISIBLE
        } else {
            mBinding.actvLoginout.visibility = View.GONE
            mBinding.actvCanclecc.visibility = View.GONE
            mBinding.relatMm.visibility = View.GONE
            mBinding.img2.text = "立即登录"
            isLogin = false
        }
    }

    private fun upPassword() {
        // Changing the password needs one to be stored already; without one it stops at a toast.
        if (TextUtils.isEmpty(MmkvStore.getString("password"))) {
            ToastUtils.r("请先设置密码")
            return
        }
        val intent = Intent(activity, PassWordChangeActivity::class.java)
        intent.putExtra("title", "密码修改")
        // ismine is a String extra: "0" from here and "1" from setPassword.
        intent.putExtra("ismine", "0")
        startActivity(intent)
    }

    private fun setPassword() {
        // With a PIN stored this is the change screen; without one, the set-PIN entry the tiles use.
        if (!TextUtils.isEmpty(MmkvStore.getString("password"))) {
            upPassword()
            return
        }
        // With no stored password, opens PassWordActivity with ismine "1" and an Int type of 1.
        val intent = Intent(activity, PassWordActivity::class.java)
        intent.putExtra("ismine", "1")
        intent.putExtra("type", 1)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
