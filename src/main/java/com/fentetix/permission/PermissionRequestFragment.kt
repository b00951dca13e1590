/*
 * Runs a runtime permission request inside a full-screen dialog fragment that dims the activity
 * while the system prompt is open. A caller passes the permissions and callbacks through
 * requestPermissions, which shows the fragment if needed and launches the request once the
 * fragment is resumed, using pendingRequest to carry the request across the show. The result goes
 * through handleResult to success, fail, or a settings dialog, and the fragment then dismisses
 * itself. The activity's status-bar colour, window flags and light-bar appearance are saved the
 * first time the style is applied and restored in onStop, and a scrim view sits on the activity's
 * decor view from onStart to onStop.
 */
package com.fentetix.permission

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.fentetix.permission.databinding.DialogOpenPermissionBinding
import com.fentetix.permission.databinding.DialogPermissionBinding
import theme.ThemeStyles
import dialog.DialogBinder
import util.ScreenUtil

internal class PermissionRequestFragment : DialogFragment() {

    private var permissions = emptyList<String>()
    private var description = ""
    private var failMessage = ""
    private var failCallback: (() -> Unit)? = null
    private var doNotAskAgainCallback: (() -> Boolean)? = null
    private var successCallback: (() -> Unit)? = null
    /**
     * Set when a request arrives before the fragment is added or resumed; onResume clears it and
     * launches, so the system prompt always starts from a resumed fragment.
     */
    private var pendingRequest = false
    private var binding: DialogPermissionBinding? = null
    /**
     * Original activity window state, captured once by applyWindowStyle and restored then cleared
     * in onStop; null means nothing has been captured yet.
     */
    private var savedStatusBarColor: Int? = null
    private var savedWindowFlags: Int? = null
    private var savedLightStatusBars: Boolean? = null
    private var scrimView: View? = null

    // ======================== 输入 ========================

    fun requestPermissions(
        activity: FragmentActivity,
        permissions: List<String>,
        description: String,
        failMsg: String,
        fail: () -> Unit,
        doNotAskAgainCallback: () -> Boolean,
        success: () -> Unit,
    ) {
        // Callbacks and texts are stored on the instance, so a fragment reused through getOrCreate
        // answers with the latest caller's callbacks.
        this.permissions = permissions
        this.description = description
        this.failMessage = failMsg
        this.failCallback = fail
        this.doNotAskAgainCallback = doNotAskAgainCallback
        this.successCallback = success
        showAndRequest(activity)
    }

    // ======================== 生命周期 ========================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, ThemeStyles.dialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val b = DialogPermissionBinding.inflate(inflater, container, false)
        binding = b

        // description is read only when the view is created, so requestPermissions must set it
        // before the fragment is shown.
        b.tvDescription.text = description

        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        applyWindowStyle()
        // A second pass is posted to the decor view's queue, so the style is applied again after
        // work already queued there.
        activity?.window?.decorView?.post { applyWindowStyle() }
        // Launching here rather than in requestPermissions means the prompt starts only once the
        // dialog is resumed.
        if (pendingRequest) {
            pendingRequest = false
            launchPermissionRequest()
        }
    }

    override fun onStart() {
        super.onStart()
        // addScrim returns early if a scrim is already attached, so a restart does not stack
        // views.
        addScrim()
        applyWindowStyle()
        activity?.window?.decorView?.post { applyWindowStyle() }
        // Makes the dialog window draw edge to edge over the whole screen, under the status bar,
        // with no decor padding.
        dialog?.window?.let { w ->
            WindowCompat.setDecorFitsSystemWindows(w, false)
            w.decorView.setPadding(0, 0, 0, 0)
            w.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            w.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            w.decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onStop() {
        super.onStop()
        removeScrim()
        // Restores what applyWindowStyle captured and nulls each value, so the next onStart
        // captures fresh originals instead of the dimmed ones.
        savedStatusBarColor?.let { activity?.window?.statusBarColor = it }
        savedStatusBarColor = null
        savedWindowFlags?.let { flags ->
            activity?.window?.let { w ->
                w.attributes = w.attributes.apply { this.flags = flags }
            }
        }
        savedWindowFlags = null
        savedLightStatusBars?.let { light ->
            activity?.window?.let { w ->
                WindowInsetsControllerCompat(w, w.decorView).isAppearanceLightStatusBars = light
            }
        }
        savedLightStatusBars = null
    }

    // ======================== UI ========================

    private fun showDialog(context: Context) {
        val binder = DialogBinder(DialogOpenPermissionBinding::class.java)
        binder.onBind { binding: DialogOpenPermissionBinding, dialog: AlertDialog ->
            binding.tvDesc.text = description
            binding.tvCancel.setOnClickListener { dialog.dismiss() }
            binding.tvSetting.setOnClickListener {
                dialog.dismiss()
                // 跳转到应用详情设置页，由用户手动开启权限
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                // The package URI selects this app's own details page in system settings.
                intent.data = Uri.parse("package:" + context.packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
        binder.show(requireContext())
    }

    private fun addScrim() {
        if (scrimView != null) return
        val act = activity ?: return
        val decorView = act.window?.decorView as? ViewGroup ?: return
        val scrim = View(act).apply {
            setBackgroundColor(ScreenUtil.adjustAlpha(Color.BLACK, 0.6f))
            // Clickable and focusable, so touches and focus on the dimmed area do not reach the
            // activity's views beneath it.
            isClickable = true
            isFocusable = true
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        decorView.addView(scrim)
        scrimView = scrim
    }

    private fun removeScrim() {
        val scrim = scrimView ?: return
        (scrim.parent as? ViewGroup)?.removeView(scrim)
        scrimView = null
    }

    // ======================== 权限请求 ========================

    private fun launchPermissionRequest() {
        // An empty list counts as all granted: success runs and the fragment closes without a
        // system prompt.
        if (permissions.isEmpty()) {
            successCallback?.invoke()
            dismissSafely()
            return
        }
        permissionLauncher.launch(permissions.toTypedArray())
    }

    private fun showAndRequest(activity: FragmentActivity) {
        // Not yet added: showing is posted to the decor view, and the request waits in
        // pendingRequest until onResume.
        if (!isAdded) {
            pendingRequest = true
            activity.window?.decorView?.post { showFragment(activity, this) }
            return
        }
        // Already added: launch now if resumed, otherwise wait for the next onResume.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            launchPermissionRequest()
        } else {
            pendingRequest = true
        }
    }

    private fun dismissSafely() {
        // Allows dismissal even after the activity's state was saved, when a plain dismiss would
        // throw.
        dismissAllowingStateLoss()
    }

    // ======================== 状态栏 ========================

    private fun applyWindowStyle() {
        val act = activity ?: return
        val window = act.window ?: return
        // Each original is captured only while its saved field is null, so repeated calls from
        // onStart, onResume and the posted passes never overwrite it with the dimmed values.
        if (savedWindowFlags == null) savedWindowFlags = window.attributes.flags
        if (savedStatusBarColor == null) savedStatusBarColor = window.statusBarColor
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        if (savedLightStatusBars == null) savedLightStatusBars =
            controller.isAppearanceLightStatusBars
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Alpha 153 of 255 gives a 60% opaque black status bar.
        window.statusBarColor = Color.argb(153, 0, 0, 0)
        controller.isAppearanceLightStatusBars = false
    }

    // ======================== 结果处理 ========================

    private fun handleResult(permissions: Map<String, @JvmSuppressWildcards Boolean>) {
        val act = activity ?: return
        // Walks the requested list rather than the result map, so a permission missing from the
        // result counts as denied, just like false.
        for (perm in this.permissions) {
            if (permissions[perm] != true) {
                // Collects permissions that are still denied and have no rationale to show; after
                // a request, this is how a permission the user refused permanently appears.
                val neverAsk = this.permissions.filter {
                    ContextCompat.checkSelfPermission(
                        act,
                        it
                    ) != android.content.pm.PackageManager.PERMISSION_GRANTED && !shouldShowRequestPermissionRationale(
                        it
                    )
                }
                // The settings dialog replaces the fail path only when such a permission exists
                // and the caller's callback returns true, and fail is then not called; otherwise
                // the optional message is shown and fail runs.
                if (neverAsk.isNotEmpty() && doNotAskAgainCallback?.invoke() == true) {
                    showDialog(act)
                    dismissSafely()
                    return
                }
                if (failMessage.isNotBlank()) ScreenUtil.showMessage(failMessage)
                failCallback?.invoke()
                dismissSafely()
                return
            }
        }
        successCallback?.invoke()
        dismissSafely()
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        handleResult(result)
    }

    companion object {
        private const val TAG = "AhfwPermissionRequestFragment"
        /**
         * Returns the fragment already held by the manager under TAG when there is one, so a
         * second request reuses it instead of adding another dialog.
         */
        fun getOrCreate(activity: FragmentActivity): PermissionRequestFragment {
            val fm = activity.supportFragmentManager
            return fm.findFragmentByTag(TAG) as? PermissionRequestFragment
                ?: PermissionRequestFragment()
        }

        private fun showFragment(activity: FragmentActivity, fragment: PermissionRequestFragment) {
            val fm = activity.supportFragmentManager
            // show commits a transaction, so it is skipped once state is saved, and the isAdded
            // check stops a second show if several posts run.
            if (!fragment.isAdded && !fm.isStateSaved) {
                fragment.show(fm, TAG)
            }
        }
    }
}
