/*
 * Holds four SimpleDateFormat instances in the default locale, two with year and full month-name
 * patterns.
 */
package calendar

import java.text.SimpleDateFormat
import java.util.Locale

class CalendarFormats {
  val localFormat = SimpleDateFormat("", Locale.getDefault())
  val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
  val dateFormat = SimpleDateFormat("", Locale.getDefault())
  val monthNameFormat = SimpleDateFormat("MMMM", Locale.getDefault())
}
