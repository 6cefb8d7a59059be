/*
 * Models the cells of a calendar grid as a closed set of item types: dated day cells that carry a
 * selection flag, and weekday header cells. Both types define value equality, so items with equal
 * contents compare and hash alike.
 */
package calendar

import calendar2.MonthSnapshot
import com.afollestad.date.data.DayOfWeek

sealed class CalendarItem {

  class DayItem(
    val dayOfWeek: DayOfWeek?,
    val month: MonthSnapshot?,
    val date: Int,
    val selected: Boolean
  ) : CalendarItem() {

    /**
     * Convenience constructor for an unselected day, so callers give only weekday, month and date.
     */
    constructor(
      week: DayOfWeek?,
      month: MonthSnapshot?,
      dateArg: Int
    ) : this(
      dayOfWeek = week,
      month = month,
      date = dateArg,
      selected = false
    )

    /**
     * Equal only to another DayItem with the same weekday, month, date and selection, so a
     * selected and an unselected copy of one day differ.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DayItem) return false

      if (dayOfWeek != other.dayOfWeek) return false
      if (month != other.month) return false
      if (date != other.date) return false
      if (selected != other.selected) return false

      return true
    }

    override fun hashCode(): Int {
      var result = dayOfWeek?.hashCode() ?: 0
      result = 31 * result + (month?.hashCode() ?: 0)
      result = 31 * result + date
      result = 31 * result + (if (selected) 1 else 0)
      return result
    }

    override fun toString(): String {
      return "$dayOfWeek, month=$month, date=$date, isSelected=$selected)"
    }
  }

  class WeekdayItem(
    val dayOfWeek: DayOfWeek?
  ) : CalendarItem() {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is WeekdayItem) return false
      if (dayOfWeek != other.dayOfWeek) return false
      return true
    }

    override fun hashCode(): Int {
      return dayOfWeek?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "$dayOfWeek)"
    }
  }

}
