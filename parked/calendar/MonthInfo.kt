package calendar

import androidx.annotation.VisibleForTesting
import com.afollestad.date.data.DayOfWeek
import com.google.gson.internal.p_2
import java.util.Calendar
import kotlin.properties.Delegates

class MonthInfo(
  @VisibleForTesting val calendar: Calendar
) {

  /**
   * How many days are in this month.
   */
  var daysInMonth by Delegates.notNull<Int>()
    private set

  /**
   * The first day of the month.
   */
  val startDay: DayOfWeek = calendar.let {
    it.set(Calendar.DAY_OF_MONTH, 1)
    daysInMonth = it.getActualMaximum(Calendar.DAY_OF_MONTH)

    p_2.b(it[Calendar.DAY_OF_WEEK])
  }

  /**
   * The days of the week. Sun, Mon, Tue, etc.
   */
  val days = p_2.a(p_2.b(calendar.firstDayOfWeek))
}
