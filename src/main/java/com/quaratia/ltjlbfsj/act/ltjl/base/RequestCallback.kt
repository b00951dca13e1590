/*
 * Receives either the request's result through onFinish or an error message through onError.
 */
package com.quaratia.ltjlbfsj.act.ltjl.base

/**
 * 网络请求结果回调（RequestFactory）。
 */
interface RequestCallback<T> {
    fun onFinish(result: T)
    fun onError(msg: String)
}
