/*
 * Deletes the single download_album_programs row keyed by albumId and id and returns the
 * changed-row count, which is 0 when nothing matches; finally closes the statement even if binding
 * or stepping throws.
 */
package app.download.db

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

class DeleteProgramByAlbumAndIdQuery(
    private val albumId: Int,
    private val id: Int,
) : ((Any?) -> Any?) {
    override fun invoke(arg: Any?): Int {
        val receiver = arg as SQLiteConnection
        return receiver.prepare("delete from download_album_programs where albumId = ? and id = ?").let({ _stmt ->
            try {
                _stmt.bindLong(1, albumId.toLong())
                _stmt.bindLong(2, id.toLong())
                _stmt.step()
                getTotalChangedRows(receiver)
            } finally {
                _stmt.close()
            }
        })
    }
}
