/*
 * Measures microphone loudness. startMonitoring opens a 44.1 kHz mono 16-bit AudioRecord and
 * starts a thread that reads a buffer, turns it into a decibel figure with calculateDbLevel, hands
 * it to onDbUpdate and then sleeps 100 ms. The isMonitoring flag is shared with that thread.
 * stopMonitoring clears the flag, then stops and releases the recorder.
 */
package com.quaratia.ltjlbfsj.act.ltjl.myutil

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import kotlin.math.log10
import kotlin.math.sqrt

@SuppressLint("MissingPermission")
class LtjlAudioDbMonitor(private val onDbUpdate: (Float) -> Unit) {

    private var audioRecord: AudioRecord? = null
    private var isMonitoring = false
    private var bufferSize = 0
    private val sampleRate = 44100 // Sample rate in Hz
    private val channelConfig = AudioFormat.CHANNEL_IN_MONO // Mono channel
    private val audioFormat = AudioFormat.ENCODING_PCM_16BIT // PCM 16-bit encoding

    // 计算分贝值的方法
    private fun calculateDbLevel(buffer: ShortArray, readSize: Int): Float {
        var sum = 0.0
        for (i in 0 until readSize) {
            sum += buffer[i] * buffer[i]
        }
        if (sum == 0.0) return 0.0f // 避免静音时出现负无穷
        val amplitude = sqrt(sum / readSize)
        return (20 * log10(amplitude)).toFloat()
    }

    // 启动音频分贝检测
    fun startMonitoring() {
        // A repeated call while running returns here, so it does not open a second recorder or
        // reader thread.
        if (isMonitoring) return
        try {
            bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat)
            audioRecord = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                sampleRate,
                channelConfig,
                audioFormat,
                bufferSize
            )
            audioRecord?.startRecording()
            isMonitoring = true

            // 使用新线程读取音频数据
            Thread {
                val buffer = ShortArray(bufferSize)
                while (isMonitoring) {
                    // After stopMonitoring nulls the recorder, the read yields 0 and nothing is
                    // reported. onDbUpdate runs on this reader thread, not on the main thread.
                    val readSize = audioRecord?.read(buffer, 0, bufferSize) ?: 0
                    if (readSize > 0) {
                        val dbValue = calculateDbLevel(buffer, readSize)
                        onDbUpdate(dbValue) // 更新分贝值
                    }
                    Thread.sleep(100) // 每100ms检测一次
                }
            }.start()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 停止音频分贝检测
    fun stopMonitoring() {
        isMonitoring = false
        try {
            audioRecord?.stop()
            audioRecord?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            audioRecord = null
        }
    }
}
