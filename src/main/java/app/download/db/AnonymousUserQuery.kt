/*
 * Reads at most one anonymous_user row into an AnonymousUserEntity, or returns null when the table
 * is empty. The scheme and parameter columns are folded into a nested UserTokenBean.
 */
package app.download.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.md.fm.core.data.db.table.AnonymousUserEntity
import com.md.fm.core.data.model.bean.UserTokenBean

public class AnonymousUserQuery : (SQLiteConnection) -> Any? {
  public override fun invoke(_connection: SQLiteConnection): Any? {
    // The explicit column list fixes the order of the result columns, which is why the indices
    // below are constants 0 to 4 rather than lookups by name.
    val _stmt: SQLiteStatement = _connection.prepare("SELECT `scheme`, `parameter`, `anonymous_user`.`userId` AS `userId`, `anonymous_user`.`userName` AS `userName`, `anonymous_user`.`deviceTokenResult` AS `deviceTokenResult` FROM anonymous_user limit 1")
    try {
      val _columnIndexOfScheme: Int = 0
      val _columnIndexOfParameter: Int = 1
      val _columnIndexOfUserId: Int = 2
      val _columnIndexOfUserName: Int = 3
      val _columnIndexOfDeviceTokenResult: Int = 4
      val _result: AnonymousUserEntity?
      if (_stmt.step()) {
        val _tmpUserId: Int
        // toInt() keeps only the low 32 bits of the stored integer.
        _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
        val _tmpUserName: String?
        if (_stmt.isNull(_columnIndexOfUserName)) {
          _tmpUserName = null
        } else {
          _tmpUserName = _stmt.getText(_columnIndexOfUserName)
        }
        val _tmpDeviceTokenResult: String?
        if (_stmt.isNull(_columnIndexOfDeviceTokenResult)) {
          _tmpDeviceTokenResult = null
        } else {
          _tmpDeviceTokenResult = _stmt.getText(_columnIndexOfDeviceTokenResult)
        }
        val _tmpResult: UserTokenBean?
        if (_stmt.isNull(_columnIndexOfScheme) && _stmt.isNull(_columnIndexOfParameter)) {
          _tmpResult = null
        } else {
          val _tmpScheme: String?
          if (_stmt.isNull(_columnIndexOfScheme)) {
            _tmpScheme = null
          } else {
            _tmpScheme = _stmt.getText(_columnIndexOfScheme)
          }
          val _tmpParameter: String?
          if (_stmt.isNull(_columnIndexOfParameter)) {
            _tmpParameter = null
          } else {
            _tmpParameter = _stmt.getText(_columnIndexOfParameter)
          }
          _tmpResult = UserTokenBean(scheme = _tmpScheme, parameter = _tmpParameter)
        }
        _result = AnonymousUserEntity(userId = _tmpUserId, userName = _tmpUserName,
            deviceTokenResult = _tmpDeviceTokenResult, tokenResult = _tmpResult)
      } else {
        // An empty table gives no row to step to, so the result is null.
        _result = null
      }
      return _result
    } finally {
      // The statement is closed even when a read above throws.
      _stmt.close()
    }
  }
}
