package com.fentetix.common.model

import android.os.Bundle

/**
 * Reads the extra data a reward ad hands over with its reward.
 */
class RewardBundleModel(private val bundle: Bundle?) {
    fun getRewardName(): String? = bundle?.getString("reward_name")
    fun getRewardAmount(): Int = bundle?.getInt("reward_amount") ?: 0
    fun getRewardPropose(): Float = bundle?.getFloat("reward_propose") ?: 0f
    fun getServerErrorCode(): Int = bundle?.getInt("server_error_code") ?: 0
    fun getServerErrorMsg(): String? = bundle?.getString("server_error_msg")
}
