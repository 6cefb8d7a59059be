/*
 * Hands one UserEntity to the DAO's update adapter on the given connection and returns whatever
 * handle returns, typed only as Any?.
 */
package app.download.db

import androidx.sqlite.SQLiteConnection
import com.md.fm.core.data.db.dao.UserDao_Impl
import com.md.fm.core.data.db.table.UserEntity

public class UserUpdateTransaction(
  private val `dao`: UserDao_Impl,
  private val entity: UserEntity,
) : Function1<SQLiteConnection, Any?> {
  override fun invoke(_connection: SQLiteConnection): Any? {
    return `dao`.__updateAdapterOfUserEntity.handle(_connection, entity)
  }
}
