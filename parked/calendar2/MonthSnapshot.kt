/*
 * Holds a month and year compared by value, with equals and hashCode over both fields.
 * CalendarFactory adds a day to one of these to build a Calendar.
 */
package calendar2

class MonthSnapshot(val month: Int, val year: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonthSnapshot) return false
        return month == other.month && year == other.year
    }

    override fun hashCode(): Int {
        var result = month
        result = 31 * result + year
        return result
    }

    override fun toString(): String = "MonthSnapshot(month=$month, year=$year)"
}
