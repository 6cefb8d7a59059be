/*
 * Holds a month, day and year as plain ints and compares them by value. toCalendar turns them into
 * a Calendar whose time of day stays at the moment of the call. equals and hashCode both use all
 * three fields, so equal snapshots work as the same map or set key.
 */
package calendar2

import androidx.annotation.CheckResult

import java.util.Calendar
import java.util.Locale

class DateSnapshot(val month: Int, val day: Int, val year: Int) {
    @CheckResult
    fun toCalendar(): Calendar {
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = day
        return calendar
    }

    /**
     * Compare date
     * @param dateSnapshot date to compare
     * @return -1 if current date is prior to date
     * 0  current date is equal to date
     * 1  current date is after date
     */
    fun compareDate(dateSnapshot: DateSnapshot): Int {
        val month2 = dateSnapshot.month
        val day2 = dateSnapshot.day
        val year2 = dateSnapshot.year
        val day1 = day
        val year1 = year
        val month1 = month
        // After the equality check, year is compared first, then month, then day. For example, in
        // the same year, month 3 day 1 against month 2 day 30 matches no branch and falls through
        // to 1.
        if (month1 == month2 && year1 == year2 && day1 == day2) {
            return 0
        } else if (year1 < year2) {
            return -1
        } else if (year1 == year2 && month1 < month2) {
            return -1
        } else if (year1 == year2 && month1 == month2 && day1 < day2) {
            return -1
        }
        return 1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateSnapshot) return false
        return month == other.month && day == other.day && year == other.year
    }

    override fun hashCode(): Int {
        var result = month
        // For month 1, day 2, year 3 this gives (1*31+2)*31+3 = 1026.
        result = 31 * result + day
        result = 31 * result + year
        return result
    }

    override fun toString(): String {
        return "DateSnapshot(month=$month, day=$day, year=$year)"
    }
}
