/*
 * Runs the splash countdown as a coroutine in viewModelScope and publishes its progress through
 * read-only LiveData backed by private mutable fields. startCountdown clears the finished flag,
 * replaces any running job and steps the value down. cancelCountdown stops the job midway, and
 * restartCountdown simply starts over. startCountdown sets a LiveData value directly, so it must
 * be called on the main thread.
 */
package com.fentetix.common.ui.splash.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fentetix.common.base.AhfwViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Splash countdown: countdownTime goes from 100 down to 0, one step every 100 ms (10 s in all), then
 * isCountdownFinished turns true.
 */
class SplashViewModel : AhfwViewModel() {

    private val _countdownTime = MutableLiveData<Int>()
    val countdownTime: LiveData<Int> = _countdownTime

    private val _isCountdownFinished = MutableLiveData(false)
    val isCountdownFinished: LiveData<Boolean> = _isCountdownFinished

    private var countdownJob: Job? = null

    fun startCountdown() {
        // Cancelling the previous job first keeps two loops from writing countdownTime at the same
        // time. Without it, a restart would interleave the old and new values.
        countdownJob?.cancel()
        _isCountdownFinished.value = false
        countdownJob = viewModelScope.launch {
            // downTo 1 keeps 0 out of the loop. 0 is therefore posted only after the final delay
            // has passed, together with the finished flag.
            for (time in TOTAL downTo 1) {
                _countdownTime.value = time
                delay(STEP_MS)
            }
            _countdownTime.value = 0
            _isCountdownFinished.value = true
        }
    }

    /**
     * After a cancel, countdownTime keeps its last value and isCountdownFinished stays false. The
     * job also stops by itself when viewModelScope is cleared.
     */
    fun cancelCountdown() {
        countdownJob?.cancel()
    }

    /** Starts again from the full time. */
    fun restartCountdown() {
        startCountdown()
    }

    companion object {
        const val TOTAL = 100
        const val STEP_MS = 100L
    }
}
