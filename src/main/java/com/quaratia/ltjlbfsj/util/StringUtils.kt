/*
 * Stateless helpers converting between date-time strings, epoch milliseconds and Chinese weekday
 * labels.
 */
package com.quaratia.ltjlbfsj.util

import android.text.format.DateFormat

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar

object StringUtils {

    /**
     * 时间字符串转时间戳
     */
    fun conversionTime(time: String, format: String = "yyyy-MM-dd HH:mm:ss"): Long? {
        val dateTimeFormatter = DateTimeFormatter.ofPattern(format)
        // Throws DateTimeParseException when time does not match format, so the nullable return
        // type is never actually null.
        val localDateTime = LocalDateTime.parse(time, dateTimeFormatter)
        // The wall time is read at a fixed UTC+8 offset, not the device zone: "1970-01-01
        // 08:00:00" gives 0.
        return localDateTime.toInstant(ZoneOffset.ofHours(8)).toEpochMilli()
    }

    /**
     * 时间戳转时间字符串
     */
    fun conversionTime(l: Long, format: String = "yyyy-MM-dd HH:mm:ss"): String =
        DateFormat.format(format, l).toString()

    /**
     * 时间戳转星期
     */
    fun getWeek(l: Long): String {
        val c: Calendar = Calendar.getInstance()
        c.timeInMillis = l
        // Uses the device's default time zone; 0L lands on a Thursday both in UTC and at UTC+8, so
        // it yields 周四.
        return when (c.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> "周日";
            Calendar.MONDAY -> "周一";
            Calendar.TUESDAY -> "周二";
            Calendar.WEDNESDAY -> "周三";
            Calendar.THURSDAY -> "周四";
            Calendar.FRIDAY -> "周五";
            Calendar.SATURDAY -> "周六";
            else -> ""
        }
    }
}
