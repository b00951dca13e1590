/*
 * Base activity that builds its view binding and view model by reflection from the subclass's two
 * type arguments. onCreate then sets the binding root as content unless beforeCreateView returns
 * true, registers with RxLifecycleManager, and calls initView and then initData, in that order.
 * Subclasses can therefore use mBinding and mViewModel from initView onward. The ad and toast
 * helpers pass this activity straight to AdManager and ToastUtil2.
 */
package com.fentetix.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.fentetix.common.manager.RxLifecycleManager
import ad.AdManager
import util.ToastUtil2
import java.lang.reflect.ParameterizedType

/**
 * BaseActivity 基类
 * 子类直接使用 binding 访问控件，无需 findViewById
 */
abstract class AhfwBaseActivity<VB : ViewBinding, VM : ViewModel> : AppCompatActivity() {

    /**
     * Assigned at the start of onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB

    lateinit var mViewModel: VM

    /**
     * 反射创建 ViewBinding 实例
     */
    @Suppress("UNCHECKED_CAST")
    private fun createViewBinding(): VB {
        // Reads the type arguments of the runtime class's immediate superclass, so the concrete
        // activity must extend a generic base with the binding type first and the view model type
        // second; extending without type arguments throws here.
        val type = javaClass.genericSuperclass as? ParameterizedType
            ?: throw IllegalStateException("BaseActivity must have generic type parameters")
        val clazz = type.actualTypeArguments[0] as Class<VB>
        // The generated binding class has a static inflate(LayoutInflater), so invoke is given
        // null as its receiver.
        val inflateMethod = clazz.getMethod("inflate", LayoutInflater::class.java)
        return inflateMethod.invoke(null, layoutInflater) as VB
    }

    /**
     * 反射创建 ViewModel 实例
     */
    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        val type = javaClass.genericSuperclass as? ParameterizedType
            ?: throw IllegalStateException("BaseActivity must have generic type parameters")
        val clazz = type.actualTypeArguments[1] as Class<VM>
        // Keyed on this activity, the provider returns the same instance after a configuration
        // change instead of building a new one.
        return ViewModelProvider(this)[clazz]
    }

    /**
     * 子类可重写，返回 true 跳过默认 setContentView，由子类自行处理
     */
    open fun beforeCreateView(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = createViewBinding()
        mViewModel = createViewModel()
        // beforeCreateView runs after both fields are set, so an override that returns true can
        // still use mBinding to set its own content.
        if (!beforeCreateView()) {
            setContentView(mBinding.root)
        }
        RxLifecycleManager.register(this)
        initView()
        initData()
    }


    // ============ 广告相关方法 ============
    fun showBannerAd(sceneAlias: String, fragmentLayout: FrameLayout) {
        AdManager.showBannerAd(this, fragmentLayout, sceneAlias)
    }
    fun showFeedAd(sceneAlias: String, fragmentLayout: FrameLayout, callback: (Boolean) -> Unit) {
        AdManager.showFeedAd(this, fragmentLayout, sceneAlias, callback)
    }
    fun showInteractionAd(adType : String) {
        AdManager.showInteractionAd(this, adType)
    }
    fun showRewardAd(sceneAlias: String, callback: (Boolean) -> Unit) {
        AdManager.showRewardAd(this, sceneAlias, callback)

    }
    /**
     * 初始化视图，通过 mBinding 访问控件
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()
    fun showToast(msg:String){
        ToastUtil2.show(msg)
    }
}
