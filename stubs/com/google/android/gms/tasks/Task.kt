// Stand-in for Play services' Task (what ML Kit's calls answer): one result or one failure, given to the
// listeners on the main thread.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

class Task<T> {
    private val main = Handler(Looper.getMainLooper())
    private var done = false
    private var result: T? = null
    private var failure: Exception? = null
    private val successListeners = mutableListOf<OnSuccessListener<in T>>()
    private val failureListeners = mutableListOf<OnFailureListener>()
    private val completeListeners = mutableListOf<OnCompleteListener<T>>()

    @Synchronized
    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> {
        successListeners.add(listener)
        if (done) deliver()
        return this
    }

    @Synchronized
    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        failureListeners.add(listener)
        if (done) deliver()
        return this
    }

    @Synchronized
    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        completeListeners.add(listener)
        if (done) deliver()
        return this
    }

    /** Ends the task (from any thread) with a result or a failure. */
    @Synchronized
    fun complete(result: T?, failure: Exception?) {
        // A second call overwrites the outcome and notifies listeners again; in Play services,
        // completing an already finished task through TaskCompletionSource throws.
        this.result = result
        this.failure = failure
        done = true
        deliver()
    }

    private fun deliver() {
        val success = successListeners.toList().also { successListeners.clear() }
        val failed = failureListeners.toList().also { failureListeners.clear() }
        val completed = completeListeners.toList().also { completeListeners.clear() }
        main.post {
            val error = failure
            @Suppress("UNCHECKED_CAST")
            if (error == null) success.forEach { it.onSuccess(result as T) } else failed.forEach { it.onFailure(error) }
            completed.forEach { it.onComplete(this) }
        }
    }
}

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
