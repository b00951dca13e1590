/*
 * Turns a Single of ResultBean into business callbacks. On success, onData receives the data and
 * then onResultData receives the whole bean. On failure, the message and code go to handleFailure,
 * and a toast is shown unless it returns true. Exceptions thrown by these callbacks are sent to
 * onError, which does nothing unless a subclass overrides it.
 */
package app.network

import com.fentetix.common.model.ResultBean
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import util.ToastUtil2

abstract class ResultObserver<T> : SingleObserver<ResultBean<T>> {

    override fun onSubscribe(d: Disposable) {
        // 可根据需要实现具体逻辑
    }
    open  fun onResultData(result: ResultBean<T>) {
    }
    override fun onSuccess(t: ResultBean<T>) {
        try {
            if (!t.isSuccess()) {

                // 如果子类没有显式处理异常，使用默认方式显示消息
                if (!handleFailure(t.getMsg(), t.getCode())) {
                    showMessage(t.getMsg())
                }
                return
            }
            // If onData throws, onResultData is skipped and the exception goes to onError.
            onData(t.getData())
            onResultData(t)
        } catch (e: Exception) {
            e.printStackTrace()
            onError(e)
        }
    }

    /**
     * 抽象方法，子类实现成功回调，传递业务 data
     */
    abstract fun onData(data: T)


    /**
     * 可选的失败回调，子类可以重写以处理特殊错误码或消息
     * @return true 表示已处理异常，false 表示使用默认处理方式（显示消息）
     */
    // 失败回调（根据业务码判断），返回true表示子类自行处理了异常
    open fun handleFailure(e: String, code: Int): Boolean {
        // 默认返回false，表示未处理、由 showMessage 处理
        return false
    }

    /**
     * 显示消息的方法，例如 Toast 或 UI 提示
     */
    fun showMessage(msg: String) {
       ToastUtil2.show(msg)
    }

    /**
     * Receives both stream errors and exceptions from onSuccess. The default body ignores them.
     */
    override fun onError(e: Throwable) {
    }
}
