/*
 * Lists every play_history row of one album whose playback position has reached its duration. It
 * returns a possibly empty list of PlayHistoryEntity in the order SQLite yields the rows, since
 * there is no ORDER BY.
 */
package app.download.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.md.fm.core.data.db.table.PlayHistoryEntity

public class PlayHistoryByAlbumQuery(
  public val albumId: Int,
) : (SQLiteConnection) -> Any? {
  public override fun invoke(_connection: SQLiteConnection): Any? {
    // position >= duration selects rows played to the end. With duration 3000, a position of 3000
    // or more is included and 2999 is not. A row with both values at 0 also matches.
    val _sql: String = "SELECT * FROM play_history where albumId = ? and position >= duration"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _argIndex: Int = 1
      _stmt.bindLong(_argIndex, albumId.toLong())
      // Column positions are looked up by name because SELECT * does not fix their order, and a
      // missing column throws.
      val _columnIndexOfAlbumId: Int = getColumnIndexOrThrow(_stmt, "albumId")
      val _columnIndexOfProgramId: Int = getColumnIndexOrThrow(_stmt, "programId")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfAlbumName: Int = getColumnIndexOrThrow(_stmt, "albumName")
      val _columnIndexOfAlbumImg: Int = getColumnIndexOrThrow(_stmt, "albumImg")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
      val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
      val _columnIndexOfUpdateTime: Int = getColumnIndexOrThrow(_stmt, "updateTime")
      // Starts empty, so an album with no matching rows returns an empty list, not null.
      val _result: MutableList<PlayHistoryEntity> = mutableListOf()
      // Each step() moves to the next row and returns false after the last one, so the loop builds
      // one entity per matching row.
      while (_stmt.step()) {
        val _item: PlayHistoryEntity
        val _tmpAlbumId: Int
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
        _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
        val _tmpPosition: Long
        _tmpPosition = _stmt.getLong(_columnIndexOfPosition)
        val _tmpUpdateTime: Long
        // getLong reads a NULL as 0 for these integer columns.
        _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime)
        _item =
            PlayHistoryEntity(albumId = _tmpAlbumId, programId = _tmpProgramId, name = _tmpName, albumName = _tmpAlbumName, albumImg = _tmpAlbumImg, duration = _tmpDuration, position = _tmpPosition, updateTime = _tmpUpdateTime)
        _result.add(_item)
      }
      return _result
    } finally {
      // The statement is closed even if a read fails partway through the loop, and the partial
      // list is then discarded.
      _stmt.close()
    }
  }
}
