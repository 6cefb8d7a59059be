/*
 * Counts download_album_programs rows whose downloadStatus is 0, 2 or 3, the same set
 * UnfinishedProgramsQuery lists; the count is read from column 0 as Int.
 */
package app.download.db

import androidx.sqlite.SQLiteConnection

class PendingProgramCountQuery : ((Any?) -> Any?) {
    override fun invoke(arg: Any?): Int {
        val receiver = arg as SQLiteConnection
        return receiver.prepare("select count(id) from download_album_programs where downloadStatus=2 or downloadStatus=3 or downloadStatus=0").let({ _stmt ->
            try {
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    // count always yields one row, so this 0 is only a fallback.
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        })
    }
}
