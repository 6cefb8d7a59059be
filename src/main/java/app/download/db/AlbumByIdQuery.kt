/*
 * Looks up one download_albums row by id and turns it into a DownloadAlbumEntity, or returns null
 * when no row matches. It runs the same select as getAlbumById in DownloadAlbumDao. The statement
 * is prepared, bound, stepped once and then closed in finally, so it is released even when a read
 * throws.
 */
package app.download.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.md.fm.core.data.db.table.DownloadAlbumEntity

class AlbumByIdQuery(
  private val albumId: Int,
) : Function1<SQLiteConnection, DownloadAlbumEntity?> {
  override fun invoke(_connection: SQLiteConnection): DownloadAlbumEntity? {
    val _sql: String = "select * from download_albums where id=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, albumId.toLong())
      // select * does not fix the column order, so each index is found by name. A missing column
      // throws here before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfImg: Int = getColumnIndexOrThrow(_stmt, "img")
      val _columnIndexOfIsDelete: Int = getColumnIndexOrThrow(_stmt, "isDelete")
      val _columnIndexOfCreateTimestamp: Int = getColumnIndexOrThrow(_stmt, "createTimestamp")
      val _columnIndexOfUpdateTimestamp: Int = getColumnIndexOrThrow(_stmt, "updateTimestamp")
      val _result: DownloadAlbumEntity?
      if (_stmt.step()) {
        val _id: Int
        // The value is stored as 64 bits and narrowed with toInt, which keeps only the low 32
        // bits.
        _id = _stmt.getLong(_columnIndexOfId).toInt()
        val _name: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _name = null
        } else {
          _name = _stmt.getText(_columnIndexOfName)
        }
        val _img: String?
        if (_stmt.isNull(_columnIndexOfImg)) {
          _img = null
        } else {
          _img = _stmt.getText(_columnIndexOfImg)
        }
        val _isDelete: Int
        _isDelete = _stmt.getLong(_columnIndexOfIsDelete).toInt()
        val _createTimestamp: Long
        _createTimestamp = _stmt.getLong(_columnIndexOfCreateTimestamp)
        val _updateTimestamp: Long
        _updateTimestamp = _stmt.getLong(_columnIndexOfUpdateTimestamp)
        _result = DownloadAlbumEntity(_id,_name,_img,_isDelete,_createTimestamp,_updateTimestamp)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
