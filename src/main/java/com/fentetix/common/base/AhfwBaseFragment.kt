/*
 * Base fragment that inflates its view binding by reflection in onCreateView. In onViewCreated it
 * creates the view model and runs initView and then initData. It then calls lazyLoadOnce at most
 * once per instance, when the view exists and the fragment is visible and not hidden. The lazy
 * check runs both at the end of onViewCreated and on every onResume, so whichever first finds the
 * fragment visible triggers it. Ad helpers forward to AdManager with the host activity and log
 * instead of throwing when no activity is attached.
 */
package com.fentetix.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import ad.AdManager
import util.ToastUtil2
import java.lang.reflect.ParameterizedType

/**
 * BaseFragment 基类
 * 支持懒加载：在 onViewCreated（initView/initData 之后）和 onResume 时检查生命周期状态
 */
abstract class AhfwBaseFragment<VB : ViewBinding, VM : ViewModel> : Fragment() {

    /**
     * Holds the runtime subclass's simple name, not this base class's.
     */
    val TAG: String = this.javaClass.simpleName

    lateinit var mBinding: VB

    lateinit var viewModel: VM

    /**
     * Together with hasLazyLoaded, this gates tryLazyLoad; neither is reset, so a recreated view
     * does not trigger the load again.
     */
    private var isViewCreated = false
    private var hasLazyLoaded = false

    /**
     * 反射创建 ViewBinding 实例
     */
    @Suppress("UNCHECKED_CAST")
    private fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        val type = javaClass.genericSuperclass as? ParameterizedType
            ?: throw IllegalStateException("BaseFragment must have generic type parameters")
        val clazz = type.actualTypeArguments[0] as Class<VB>
        // Looks up the static three-argument inflate generated for each binding class.
        // attachToParent is passed as false because the fragment manager adds the returned root to
        // the container itself.
        val inflateMethod = clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        return inflateMethod.invoke(null, inflater, container, false) as VB
    }

    /**
     * 反射创建 ViewModel 实例
     */
    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        val type = javaClass.genericSuperclass as? ParameterizedType
            ?: throw IllegalStateException("BaseFragment must have generic type parameters")
        val clazz = type.actualTypeArguments[1] as Class<VM>
        // Scoped to this fragment, not its activity, so each fragment instance gets its own view
        // model.
        return ViewModelProvider(this)[clazz]
    }

    /**
     * 验证生命周期状态，满足条件时只触发一次 lazyLoadOnce
     */
    private fun tryLazyLoad() {
        if (isViewCreated && !hasLazyLoaded && isVisible && !isHidden) {
            // Set before the hook runs, so a resume caused by lazyLoadOnce cannot fire it a second
            // time.
            hasLazyLoaded = true
            lazyLoadOnce()
        }
    }

    /**
     * 可被子类覆盖，在懒加载时做额外处理（在 initView/initData 之后）
     */
    open fun lazyLoadOnce() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = createViewBinding(inflater, container)
        isViewCreated = true
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        tryLazyLoad()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here rather than in onCreateView, so viewModel is not yet usable while the
        // binding is inflated.
        viewModel = createViewModel()
        initView()
        initData()
        tryLazyLoad()
    }

    /**
     * 初始化视图，通过 mBinding 访问控件
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    // ============ 广告相关方法 ============
    fun showBannerAd(sceneAlias: String, fragmentLayout: FrameLayout) {
        try {
            // requireActivity throws IllegalStateException when the fragment is detached; the
            // catch below logs it and no ad is shown.
            val activity = requireActivity()!!
            if (activity is AppCompatActivity) {
                AdManager.showBannerAd(
                    activity,
                    fragmentLayout,
                    sceneAlias
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showFeedAd(sceneAlias: String, fragmentLayout: FrameLayout, callback: (Boolean) -> Unit) {
        try {
            val activity = requireActivity()!!
            // When no activity is attached, or the host is not an AppCompatActivity, callback is
            // never invoked.
            if (activity is AppCompatActivity) {
                AdManager.showFeedAd(
                    activity,
                    fragmentLayout,
                    sceneAlias,
                    callback
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showInteractionAd(adType: String) {
        try {
            val activity = requireActivity()!!
            if (activity is AppCompatActivity) {
                AdManager.showInteractionAd(
                    activity,
                    adType
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


    fun showRewardAd(sceneAlias: String, callback: (Boolean) -> Unit) {
        try {
            val activity = requireActivity()!!
            if (activity is AppCompatActivity) {
                AdManager.showRewardAd(
                    activity,
                    sceneAlias,
                    callback
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }
    fun showToast(msg:String?){
        // A null message is ignored instead of shown.
        msg?.let {
            ToastUtil2.show(it)
        }
    }
}
