/*
 * Lists every album with isDelete 0 as a DownloadedAlbumInfoEntity, with programsCount and
 * totalLength fixed at 0. Rows are read by position in one pass and gathered into a list, which is
 * empty when no album qualifies. The statement is closed in finally.
 */
package app.download.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model.DownloadedAlbumInfoEntity

class AlbumsQuery : Function1<SQLiteConnection, List<DownloadedAlbumInfoEntity>> {
  override fun invoke(_connection: SQLiteConnection): List<DownloadedAlbumInfoEntity> {
    // The constant columns fill the entity's count and length fields without reading
    // download_album_programs. AlbumWithProgressQuery computes real totals.
    val _sql: String = "select `id`, `name`, `img`, `createTimestamp`, `updateTimestamp`, `isDelete`,0 as programsCount, 0 as totalLength from download_albums where isDelete=0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: MutableList<DownloadedAlbumInfoEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: DownloadedAlbumInfoEntity
        val _tmpId: Int
        _tmpId = _stmt.getLong(0).toInt()
        val _tmpName: String?
        if (_stmt.isNull(1)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(1)
        }
        val _tmpImg: String?
        if (_stmt.isNull(2)) {
          _tmpImg = null
        } else {
          _tmpImg = _stmt.getText(2)
        }
        val _tmpCreateTimestamp: Long
        _tmpCreateTimestamp = _stmt.getLong(3)
        val _tmpUpdateTimestamp: Long
        _tmpUpdateTimestamp = _stmt.getLong(4)
        val _tmpProgramsCount: Int
        // Indices follow the select list: 6 is the constant programsCount and 7 is the constant
        // totalLength.
        _tmpProgramsCount = _stmt.getLong(6).toInt()
        val _tmpTotalLength: Long
        _tmpTotalLength = _stmt.getLong(7)
        _item = DownloadedAlbumInfoEntity(_tmpId,_tmpName,_tmpImg,_tmpCreateTimestamp,_tmpUpdateTimestamp,_tmpTotalLength,_tmpProgramsCount)
        _stmt.getLong(5)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
