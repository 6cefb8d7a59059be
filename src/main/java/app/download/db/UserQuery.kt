/*
 * Reads at most one user row and builds a UserEntity, or returns null when the table is empty. The
 * select names every column, so values are read by fixed position. scheme and parameter at 0 and 1
 * feed an embedded UserTokenBean, and the user fields fill positions 2 to 11. The statement is
 * closed in finally.
 */
package app.download.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.md.fm.core.data.db.table.UserEntity
import com.md.fm.core.data.model.bean.UserTokenBean

class UserQuery : Function1<SQLiteConnection, UserEntity?> {
  override fun invoke(_connection: SQLiteConnection): UserEntity? {
    // Any change to this column list means shifting every index read below to match.
    val _sql: String = "SELECT `scheme`, `parameter`, `user`.`userId` AS `userId`, `user`.`phoneAreaCode` AS `phoneAreaCode`, `user`.`phone` AS `phone`, `user`.`email` AS `email`, `user`.`userName` AS `userName`, `user`.`userHead` AS `userHead`, `user`.`needMerge` AS `needMerge`, `user`.`needPassword` AS `needPassword`, `user`.`loginType` AS `loginType`, `user`.`deviceTokenResult` AS `deviceTokenResult` FROM user limit 1"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: UserEntity?
      if (_stmt.step()) {
        val _tmpData: UserEntity?
        val _tmpUserId: Int
        // userId is narrowed from 64 bits with toInt, and needMerge, needPassword and loginType
        // are narrowed the same way.
        _tmpUserId = _stmt.getLong(2).toInt()
        val _tmpPhoneAreaCode: String?
        if (_stmt.isNull(3)) {
          _tmpPhoneAreaCode = null
        } else {
          _tmpPhoneAreaCode = _stmt.getText(3)
        }
        val _tmpPhone: String?
        if (_stmt.isNull(4)) {
          _tmpPhone = null
        } else {
          _tmpPhone = _stmt.getText(4)
        }
        val _tmpEmail: String?
        if (_stmt.isNull(5)) {
          _tmpEmail = null
        } else {
          _tmpEmail = _stmt.getText(5)
        }
        val _tmpUserName: String?
        if (_stmt.isNull(6)) {
          _tmpUserName = null
        } else {
          _tmpUserName = _stmt.getText(6)
        }
        val _tmpUserHead: String?
        if (_stmt.isNull(7)) {
          _tmpUserHead = null
        } else {
          _tmpUserHead = _stmt.getText(7)
        }
        val _tmpNeedMerge: Int
        _tmpNeedMerge = _stmt.getLong(8).toInt()
        val _tmpNeedPassword: Int
        _tmpNeedPassword = _stmt.getLong(9).toInt()
        val _tmpLoginType: Int
        _tmpLoginType = _stmt.getLong(10).toInt()
        val _tmpDeviceTokenResult: String?
        if (_stmt.isNull(11)) {
          _tmpDeviceTokenResult = null
        } else {
          _tmpDeviceTokenResult = _stmt.getText(11)
        }
        // the embedded token is null only when both of its columns are null
        val _tmpTokenBean: UserTokenBean?
        if (_stmt.isNull(0) && _stmt.isNull(1)) {
          _tmpTokenBean = null
        } else {
          // Example: a null scheme with a non-null parameter reaches this branch and gives a
          // UserTokenBean whose scheme is null. A token object can therefore carry null fields.
          val _tmpScheme: String?
          if (_stmt.isNull(0)) {
            _tmpScheme = null
          } else {
            _tmpScheme = _stmt.getText(0)
          }
          val _tmpParameter: String?
          if (_stmt.isNull(1)) {
            _tmpParameter = null
          } else {
            _tmpParameter = _stmt.getText(1)
          }
          _tmpTokenBean = UserTokenBean(_tmpScheme,_tmpParameter)
        }
        // The token bean goes tenth and deviceTokenResult last, even though column 11 was read
        // before the token columns. The order follows the UserEntity constructor, not the select.
        _tmpData = UserEntity(_tmpUserId,_tmpPhoneAreaCode,_tmpPhone,_tmpEmail,_tmpUserName,_tmpUserHead,_tmpNeedMerge,_tmpNeedPassword,_tmpLoginType,_tmpTokenBean,_tmpDeviceTokenResult)
        _result = _tmpData
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
