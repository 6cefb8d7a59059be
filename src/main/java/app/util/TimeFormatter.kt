/*
 * Formats millisecond counts as elapsed-time text, duration text, play positions and countdowns,
 * and holds intent helpers that open the app's system settings page or share text through a
 * chooser. The formatters depend only on their arguments, except formatElapsed, which also reads
 * the current clock; all arithmetic is done on Long values.
 */
package app.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.md.fm.core.common.ext.LogUtils

object TimeFormatter {

    /**
     * 返回【-----】的时间戳
     * 用于显示 xx之前
     */
    fun formatElapsed(time: Long): String {
        //当前日期
        val instance = System.currentTimeMillis()
        // dt is negative for a time in the future, which fails every check below and returns 刚刚.
        val dt = instance - time

        // The checks run from the largest unit down and return only the count, with no unit; for
        // example, a dt of 10 days passes days >= 7 and returns "1" (weeks).
        val days = dt / (1000 * 60 * 60 * 24)
        if (days >= 365) {
            return "${dt / (1000L * 60 * 60 * 24 * 365)}"
        }
        if (days >= 30) {
            return "${dt / (1000L * 60 * 60 * 24 * 30)}"
        }
        if (days >= 7) {
            return "${dt / (1000L * 60 * 60 * 24 * 7)}"
        }
        if (days > 0) {
            return "${dt / (1000 * 60 * 60 * 24)}"
        }
        val hours = dt / (1000 * 60 * 60)
        if (hours > 0) {
            return "$hours"
        }
        val minutes = dt / (1000 * 60)
        if (minutes > 0) {
            return "$minutes"
        }
        return "刚刚"
    }

    /**
     * 毫秒转化时分秒毫秒
     */
    fun formatDuration(
        timeMs: Long,
        formatStr: String,
        isEn: Boolean = false,
        canEmpty: Boolean = false
    ): String {
        val ENG_UNITS = ""
        val ZH_UNITS = ""
        // 如果formatStr包含分隔符，使用split方法
        val separator = if (formatStr.indexOf(':') > 0) "" else ""

        // Days are whole, and each other field is the remainder within the next larger unit, so
        // 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
        val days = timeMs / (1000 * 60 * 60 * 24)
        val hours = timeMs % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)
        val minutes = timeMs % (1000 * 60 * 60) / (1000 * 60)
        val seconds = timeMs % (1000 * 60) / 1000

        val timeMap = mapOf(
            "" to days,
            "" to hours,
            "" to minutes,
            "" to seconds
        )

        val endMap = mapOf(
            "" to if (isEn) ENG_UNITS else ZH_UNITS,
            "" to if (isEn) ENG_UNITS else ZH_UNITS,
            "" to if (isEn) ENG_UNITS else ZH_UNITS,
            "" to if (isEn) ENG_UNITS else ZH_UNITS
        )
        val split = formatStr.split(separator)
        var str = ""
        split.forEachIndexed { index, value ->
            var v = value
            // Only the first character of a format token is looked up, while the token's full
            // length sets the zero padding, so a two-character token pads a value of 5 to "05".
            if (value.length > 1) {
                v = value[0].toString()
            }
            if (index > 0 && str != "") {
                str += separator
            }
            if (timeMap[v] != null && timeMap[v]!! > 0) {
                str += timeMap[v].toString().padStart(value.length, '0') + endMap[v]
                return@forEachIndexed;
            }
            // A zero or missing field is left out unless canEmpty is set; with canEmpty, two zeros
            // are written in its place.
            if (canEmpty) {
                str += "00" + endMap[v]
            }
        }
        return str
    }

    /**
     * 启动应用的设置
     */
    fun openAppSettings(context: AppCompatActivity) {
        // The new-task flag makes the settings screen start in its own task; if no activity
        // handles the intent, only the error message is logged.
        val intent = Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.packageName, null));
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.message?.apply {
                LogUtils.e(this)
            }
        }
    }
    /**
     * Activity扩展，分享文字
     */
    fun Activity.shareText(text: String?) {
        // A null text starts nothing, and the chooser gets no title.
        text?.let {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, it)
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, null))
        }
    }


    /** A play position or duration as "mm:ss", or "H:mm:ss" from one hour up. */
    @JvmStatic
    fun format(ms: Long): String {
        // Negative input is clamped to zero, so 3,725,000 ms gives "1:02:05" and 125,000 ms gives
        // "02:05".
        val totalSeconds = (ms / 1000).coerceAtLeast(0)
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) String.format("%d:%02d:%02d", hours, minutes, seconds)
        else String.format("%02d:%02d", minutes, seconds)
    }

    @JvmStatic
    fun formatTime(ms: Long): String = format(ms)

    @JvmStatic
    fun formatMillis(ms: Long): String = format(ms)

    @JvmStatic
    fun formatDuration(timeMs: Long): String = format(timeMs)

    /**
     * A countdown as hours, minutes and seconds ("HH:mm:ss"); an empty [separator] means ":".
     * The hours run on past [totalLength] (a day's 24 for the limited-time offers); the count is a duration, so no timezone applies.
     */
    @JvmStatic
    fun format(milliseconds: Long, separator: String, useLocalTimezone: Boolean, totalLength: Int): String {
        // For example, 90,061,000 ms with an empty separator gives "25:01:01", and every field is
        // padded to at least two digits.
        val sep = separator.ifEmpty { ":" }
        val totalSeconds = (milliseconds / 1000).coerceAtLeast(0)
        return listOf(totalSeconds / 3600, totalSeconds % 3600 / 60, totalSeconds % 60)
            .joinToString(sep) { it.toString().padStart(2, '0') }
    }

    @JvmStatic
    fun formatCountdown(milliseconds: Long, separator: String, useLocalTimezone: Boolean, totalLength: Int): String =
        format(milliseconds, separator, useLocalTimezone, totalLength)

    /** Shares [text] through the system chooser. */
    @JvmStatic
    fun share(activity: Activity, text: String?) = activity.shareText(text)
}
