/*
 * Runs one delete on the passed SQLiteConnection, removing every download_album_programs row whose
 * downloadStatus is anything other than 1, and returns the changed-row count; any mode besides 0
 * skips the database and returns null.
 */
package app.download.db


import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

// Mode 0 deletes every program that is not fully downloaded.
class DeleteNonDownloadedProgramsOrTypeLookup(
    private val t: Int,
) : ((Any?) -> Any?) {
    override fun invoke(arg: Any?): Any? = when (t) {
        0 ->             {
                val receiver = arg as SQLiteConnection
                receiver.prepare("delete from download_album_programs where downloadStatus!=1").let({ _stmt ->
                    try {
                        _stmt.step()
                        getTotalChangedRows(receiver)
                    } finally {
                        _stmt.close()
                    }
                })}
        else -> null
    }
}
