/*
 * Reads month, day and year from a Calendar into a DateSnapshot, the reverse of
 * DateSnapshot.toCalendar. The month keeps Calendar's zero-based value.
 */
package calendar2

import androidx.annotation.CheckResult

import java.util.Calendar

object DateSnapshots {
    @JvmStatic
    @CheckResult
    fun fromCalendar(calendar: Calendar): DateSnapshot {
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val year = calendar[Calendar.YEAR]
        return DateSnapshot(month, day, year)
    }
}
