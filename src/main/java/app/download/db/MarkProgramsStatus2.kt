/*
 * Sets downloadStatus 2 and updateTimestamp to time on every program row whose status is not 1.
 * This is the same statement as resetUnfinishedPrograms.
 */
package app.download.db

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class MarkProgramsStatus2(
  private val time: Long,
) : Function1<SQLiteConnection, Int> {
  override fun invoke(_connection: SQLiteConnection): Int {
    val _sql: String = "update download_album_programs set downloadStatus=2,updateTimestamp = ? where downloadStatus!=1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, time)
      _stmt.step()
      // Example: rows with statuses 0, 1 and 3 give two changes, so 2 is returned.
      return getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }
}
