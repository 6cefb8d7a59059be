/*
 * Runs the DAO's insert adapter for one DownloadAlbumEntity on the connection it is given and
 * returns Unit.
 */
package app.download.db

import androidx.sqlite.SQLiteConnection
import com.md.fm.core.data.db.dao.DownloadAlbumDao_Impl
import com.md.fm.core.data.db.table.DownloadAlbumEntity

public class DownloadAlbumInsertTransaction(
  private val `dao`: DownloadAlbumDao_Impl,
  private val entity: DownloadAlbumEntity,
) : Function1<SQLiteConnection, Unit> {
  override fun invoke(_connection: SQLiteConnection) {
    `dao`.__insertAdapterOfDownloadAlbumEntity.insert(_connection, entity)
  }
}
