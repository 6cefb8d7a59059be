/*
 * Hands one UserEntity to the DAO's delete adapter on the given connection, removing the row with
 * its key, and returns Unit.
 */
package app.download.db

import androidx.sqlite.SQLiteConnection
import com.md.fm.core.data.db.dao.UserDao_Impl
import com.md.fm.core.data.db.table.UserEntity

public class UserDeleteTransaction(
  private val `dao`: UserDao_Impl,
  private val entity: UserEntity,
) : Function1<SQLiteConnection, Unit> {
  override fun invoke(_connection: SQLiteConnection) {
    `dao`.__deleteAdapterOfUserEntity.handle(_connection, entity)
  }
}
