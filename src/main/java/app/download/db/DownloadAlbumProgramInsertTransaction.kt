/*
 * The block Room runs on a connection to insert a whole list of downloaded programs; the DAO's
 * insert adapter runs its statement once per entity, so an empty list writes nothing.
 */
package app.download.db

import androidx.sqlite.SQLiteConnection
import com.md.fm.core.data.db.dao.DownloadAlbumProgramDao_Impl
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity

public class DownloadAlbumProgramInsertTransaction(
  private val `dao`: DownloadAlbumProgramDao_Impl,
  private val entity: ArrayList<DownloadAlbumProgramEntity>,
) : Function1<SQLiteConnection, Unit> {
  override fun invoke(_connection: SQLiteConnection) {
    `dao`.__insertAdapterOfDownloadAlbumProgramEntity.insert(_connection, entity)
  }
}
