/*
 * Wraps one anonymous-user update as the block Room runs on a connection, handing the stored
 * entity to the DAO's update adapter.
 */
package app.download.db

import androidx.sqlite.SQLiteConnection
import com.md.fm.core.data.db.dao.AnonymousUserDao_Impl
import com.md.fm.core.data.db.table.AnonymousUserEntity

public class AnonymousUserUpdateAction(
  private val `dao`: AnonymousUserDao_Impl,
  private val entity: AnonymousUserEntity,
) : Function1<SQLiteConnection, Unit> {
  override fun invoke(_connection: SQLiteConnection) {
    `dao`.__updateAdapterOfAnonymousUserEntity.handle(_connection, entity)
  }
}
