/*
 * Ties RxJava Single subscriptions to an Android lifecycle. register gives each owner a
 * CompositeDisposable and an observer that disposes and drops it on ON_DESTROY. bindLifecycle then
 * adds each later subscription to that composite, and register must run before bindLifecycle.
 */
package com.fentetix.common.manager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

object RxLifecycleManager {

    // 存储 LifecycleOwner 和对应的 CompositeDisposable
    private val lifecycleDisposables = mutableMapOf<LifecycleOwner, CompositeDisposable>()

    // 注册 LifecycleOwner
    fun register(lifecycleOwner: LifecycleOwner) {
        val disposable = CompositeDisposable()
        // Registering the same owner again replaces this entry, and each call adds another
        // observer.
        lifecycleDisposables[lifecycleOwner] = disposable

        // 监听生命周期变化
        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposable.dispose()
                    lifecycleDisposables.remove(lifecycleOwner)
                }
            }
        })
    }

    // 绑定 RxJava 的 Disposable
    fun <T> bindLifecycle(single: Single<T>, lifecycleOwner: LifecycleOwner): Single<T> {
        // Throws for an owner that was never registered or is already destroyed, since ON_DESTROY
        // removes the entry.
        val disposable = lifecycleDisposables[lifecycleOwner] ?: throw IllegalStateException("LifecycleOwner not registered")
        return single.doOnSubscribe(addDisposable(disposable))
    }

    private fun addDisposable(disposable: CompositeDisposable) = { d: Disposable -> disposable.add(d); Unit }
}
