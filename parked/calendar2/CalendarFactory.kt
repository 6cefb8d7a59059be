/*
 * Builds a Calendar in the default locale from a MonthSnapshot's year and month plus a day. The
 * month goes into Calendar.MONTH unchanged, so it is zero-based, and the time of day stays at the
 * moment of the call.
 */
package calendar2

import androidx.annotation.CheckResult

import java.util.Calendar
import java.util.Locale

object CalendarFactory {
    @JvmStatic
    @CheckResult
    fun toCalendar(monthSnapshot: MonthSnapshot, day: Int): Calendar {
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar[Calendar.YEAR] = monthSnapshot.year
        calendar[Calendar.MONTH] = monthSnapshot.month
        calendar[Calendar.DAY_OF_MONTH] = day
        return calendar
    }
}
