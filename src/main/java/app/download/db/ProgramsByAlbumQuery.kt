/*
 * Reads one album's programs with downloadStatus 1 in ascending id order and maps each row to a
 * DownloadAlbumProgramEntity. It runs the same SQL as observeProgramsByAlbum but returns a
 * one-time list rather than a Flow. Column indices are resolved by name once, before stepping, and
 * reused for every row. The statement is closed in finally, even if a read or the entity
 * constructor throws.
 */
package app.download.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity

class ProgramsByAlbumQuery(
  private val albumId: Int,
) : Function1<SQLiteConnection, List<DownloadAlbumProgramEntity>> {
  override fun invoke(_connection: SQLiteConnection): List<DownloadAlbumProgramEntity> {
    val _sql: String = "select * from download_album_programs where albumId = ? and downloadStatus=1 order by id asc"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // The only placeholder is bound at index 1, since SQLite parameters are numbered from 1.
      _stmt.bindLong(_argIndex, albumId.toLong())
      // select * does not fix column positions, so each one is looked up by name. A renamed or
      // dropped column makes getColumnIndexOrThrow throw before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfAlbumId: Int = getColumnIndexOrThrow(_stmt, "albumId")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
      val _columnIndexOfPayType: Int = getColumnIndexOrThrow(_stmt, "payType")
      val _columnIndexOfProgramCreateTimestamp: Int = getColumnIndexOrThrow(_stmt, "programCreateTimestamp")
      val _columnIndexOfDownloadStatus: Int = getColumnIndexOrThrow(_stmt, "downloadStatus")
      val _columnIndexOfFilepath: Int = getColumnIndexOrThrow(_stmt, "filepath")
      val _columnIndexOfUserIds: Int = getColumnIndexOrThrow(_stmt, "userIds")
      val _columnIndexOfDownloadedLength: Int = getColumnIndexOrThrow(_stmt, "downloadedLength")
      val _columnIndexOfTotalLength: Int = getColumnIndexOrThrow(_stmt, "totalLength")
      val _columnIndexOfBitrate: Int = getColumnIndexOrThrow(_stmt, "bitrate")
      val _columnIndexOfUrls: Int = getColumnIndexOrThrow(_stmt, "urls")
      val _columnIndexOfDownloadUrl: Int = getColumnIndexOrThrow(_stmt, "downloadUrl")
      val _columnIndexOfCreateTimestamp: Int = getColumnIndexOrThrow(_stmt, "createTimestamp")
      val _columnIndexOfUpdateTimestamp: Int = getColumnIndexOrThrow(_stmt, "updateTimestamp")
      val _columnIndexOfDeadlineType: Int = getColumnIndexOrThrow(_stmt, "deadlineType")
      val _columnIndexOfDeadlineTimestamp: Int = getColumnIndexOrThrow(_stmt, "deadlineTimestamp")
      val _result: MutableList<DownloadAlbumProgramEntity> = mutableListOf()
      // Each step advances one row, and the loop ends when step returns false. An album with no
      // status-1 programs therefore yields an empty list.
      while (_stmt.step()) {
        val _item: DownloadAlbumProgramEntity
        val _tmpId: Int
        // Integer columns come back as 64-bit values. id, albumId, payType, downloadStatus,
        // bitrate and deadlineType are narrowed with toInt, while durations, lengths and
        // timestamps stay Long.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpAlbumId: Int
        _tmpAlbumId = _stmt.getLong(_columnIndexOfAlbumId).toInt()
        val _tmpDuration: Long
        _tmpDuration = _stmt.getLong(_columnIndexOfDuration)
        val _tmpPayType: Int
        _tmpPayType = _stmt.getLong(_columnIndexOfPayType).toInt()
        val _tmpProgramCreateTimestamp: Long
        _tmpProgramCreateTimestamp = _stmt.getLong(_columnIndexOfProgramCreateTimestamp)
        val _tmpDownloadStatus: Int
        _tmpDownloadStatus = _stmt.getLong(_columnIndexOfDownloadStatus).toInt()
        val _tmpFilepath: String?
        if (_stmt.isNull(_columnIndexOfFilepath)) {
          _tmpFilepath = null
        } else {
          _tmpFilepath = _stmt.getText(_columnIndexOfFilepath)
        }
        val _tmpUserIds: String?
        if (_stmt.isNull(_columnIndexOfUserIds)) {
          _tmpUserIds = null
        } else {
          _tmpUserIds = _stmt.getText(_columnIndexOfUserIds)
        }
        val _tmpDownloadedLength: Long
        _tmpDownloadedLength = _stmt.getLong(_columnIndexOfDownloadedLength)
        val _tmpTotalLength: Long
        _tmpTotalLength = _stmt.getLong(_columnIndexOfTotalLength)
        val _tmpBitrate: Int
        _tmpBitrate = _stmt.getLong(_columnIndexOfBitrate).toInt()
        val _tmpUrls: String?
        if (_stmt.isNull(_columnIndexOfUrls)) {
          _tmpUrls = null
        } else {
          _tmpUrls = _stmt.getText(_columnIndexOfUrls)
        }
        val _tmpDownloadUrl: String?
        if (_stmt.isNull(_columnIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null
        } else {
          _tmpDownloadUrl = _stmt.getText(_columnIndexOfDownloadUrl)
        }
        val _tmpCreateTimestamp: Long
        _tmpCreateTimestamp = _stmt.getLong(_columnIndexOfCreateTimestamp)
        val _tmpUpdateTimestamp: Long
        _tmpUpdateTimestamp = _stmt.getLong(_columnIndexOfUpdateTimestamp)
        val _tmpDeadlineType: Int
        _tmpDeadlineType = _stmt.getLong(_columnIndexOfDeadlineType).toInt()
        val _tmpDeadlineTimestamp: Long
        _tmpDeadlineTimestamp = _stmt.getLong(_columnIndexOfDeadlineTimestamp)
        // Arguments are positional, so their order must match the DownloadAlbumProgramEntity
        // constructor. Adjacent Longs such as downloadedLength and totalLength would swap silently
        // if reordered.
        _item = DownloadAlbumProgramEntity(_tmpId,_tmpName,_tmpAlbumId,_tmpDuration,_tmpPayType,_tmpProgramCreateTimestamp,_tmpDownloadStatus,_tmpFilepath,_tmpUserIds,_tmpDownloadedLength,_tmpTotalLength,_tmpBitrate,_tmpUrls,_tmpDownloadUrl,_tmpCreateTimestamp,_tmpUpdateTimestamp,_tmpDeadlineType,_tmpDeadlineTimestamp)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
