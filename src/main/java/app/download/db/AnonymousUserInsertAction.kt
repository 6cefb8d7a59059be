/*
 * Inserts one anonymous user row on a given connection through the DAO implementation's insert
 * adapter.
 */
package app.download.db

import androidx.sqlite.SQLiteConnection
import com.md.fm.core.data.db.dao.AnonymousUserDao_Impl
import com.md.fm.core.data.db.table.AnonymousUserEntity

public class AnonymousUserInsertAction(
  public val dao: AnonymousUserDao_Impl,
  public val anonymousUser: AnonymousUserEntity,
) : (SQLiteConnection) -> Unit {
  /**
   * Uses the supplied connection and opens none of its own.
   */
  public override fun invoke(_connection: SQLiteConnection): Unit {
    dao.__insertAdapterOfAnonymousUserEntity.insert(_connection, anonymousUser)
  }
}
