/*
 * Returns the most recently updated row of the whole play_history table, across all albums, as a
 * PlayHistoryEntity, or null when the table is empty. It differs from the per-album query only in
 * having no filter and in using fixed column positions.
 */
package app.download.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.md.fm.core.data.db.table.PlayHistoryEntity

public class LatestPlayHistoryQuery : (SQLiteConnection) -> Any? {
  public override fun invoke(_connection: SQLiteConnection): Any? {
    // Each column is listed and aliased in a set order, so the indices below can be the constants
    // 0 to 7 and need no lookup by name. Adding a column means updating both the list and the
    // indices.
    val _stmt: SQLiteStatement = _connection.prepare("SELECT `play_history`.`albumId` AS `albumId`, `play_history`.`programId` AS `programId`, `play_history`.`name` AS `name`, `play_history`.`albumName` AS `albumName`, `play_history`.`albumImg` AS `albumImg`, `play_history`.`duration` AS `duration`, `play_history`.`position` AS `position`, `play_history`.`updateTime` AS `updateTime` FROM play_history ORDER BY updateTime DESC LIMIT 1")
    try {
      val _columnIndexOfAlbumId: Int = 0
      val _columnIndexOfProgramId: Int = 1
      val _columnIndexOfName: Int = 2
      val _columnIndexOfAlbumName: Int = 3
      val _columnIndexOfAlbumImg: Int = 4
      val _columnIndexOfDuration: Int = 5
      val _columnIndexOfPosition: Int = 6
      val _columnIndexOfUpdateTime: Int = 7
      val _result: PlayHistoryEntity?
      if (_stmt.step()) {
        val _tmpAlbumId: Int
        // Integer columns come back as Long and are narrowed to Int with toInt(), which keeps the
        // low 32 bits.
        _tmpAlbumId = _stmt.getLong(_columnIndexOfAlbumId).toInt()
        val _tmpProgramId: Int
        _tmpProgramId = _stmt.getLong(_columnIndexOfProgramId).toInt()
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpAlbumName: String?
        if (_stmt.isNull(_columnIndexOfAlbumName)) {
          _tmpAlbumName = null
        } else {
          _tmpAlbumName = _stmt.getText(_columnIndexOfAlbumName)
        }
        val _tmpAlbumImg: String?
        if (_stmt.isNull(_columnIndexOfAlbumImg)) {
          _tmpAlbumImg = null
        } else {
          _tmpAlbumImg = _stmt.getText(_columnIndexOfAlbumImg)
        }
        val _tmpDuration: Long
        // A NULL in these three integer columns reads as 0.
        _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
        val _tmpPosition: Long
        _tmpPosition = _stmt.getLong(_columnIndexOfPosition)
        val _tmpUpdateTime: Long
        _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
        _result = PlayHistoryEntity(albumId = _tmpAlbumId, programId = _tmpProgramId, name =
            _tmpName, albumName = _tmpAlbumName, albumImg = _tmpAlbumImg, duration = _tmpDuration,
            position = _tmpPosition, updateTime = _tmpUpdateTime)
      } else {
        // An empty table gives null.
        _result = null
      }
      return _result
    } finally {
      // The statement is closed even when reading throws.
      _stmt.close()
    }
  }
}
