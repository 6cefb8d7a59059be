/*
 * The block Room runs on a connection to write one play-history record through the DAO's insert
 * adapter, which binds the entity and runs its insert once.
 */
package app.download.db

import androidx.sqlite.SQLiteConnection
import com.md.fm.core.data.db.dao.PlayHistoryDao_Impl
import com.md.fm.core.data.db.table.PlayHistoryEntity

public class PlayHistoryInsertTransaction(
  private val `dao`: PlayHistoryDao_Impl,
  private val entity: PlayHistoryEntity,
) : Function1<SQLiteConnection, Unit> {
  override fun invoke(_connection: SQLiteConnection) {
    `dao`.__insertAdapterOfPlayHistoryEntity.insert(_connection, entity)
  }
}
