/*
 * Finds the download_album_programs row for an albumId and id only when its downloadStatus is 1,
 * mapping it to a DownloadAlbumProgramEntity or returning null. The same row with any other status
 * is invisible here, while DownloadProgramByIdQuery would return it. invoke casts its argument to
 * a SQLiteConnection, binds the keys, resolves columns by name, steps once and builds the entity
 * from locals, closing the statement in finally.
 */
package app.download.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity

/**
 * Constructor order is albumId then id, the same as the bind order below.
 */
class DownloadedProgramByAlbumAndIdQuery(
    private val albumId: Int,
    private val id: Int,
) : ((Any?) -> Any?) {
    override fun invoke(arg: Any?): DownloadAlbumProgramEntity? {
        // Passing null or anything other than a SQLiteConnection makes this cast throw.
        val receiver = arg as SQLiteConnection
        // The status filter sits in the SQL, so a matching row whose downloadStatus is 0, 2 or 3
        // gives null just like a missing row.
        return receiver.prepare("select * from download_album_programs where albumId = ? and id = ? and downloadStatus=1").let({ _stmt ->
            try {
                // Slot 1 takes albumId and slot 2 takes id, in the order the placeholders appear.
                _stmt.bindLong(1, albumId.toLong())
                _stmt.bindLong(2, id.toLong())
                // Because select * gives no fixed order, each position is looked up by name; a
                // column absent from the table throws here.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfAlbumId = getColumnIndexOrThrow(_stmt, "albumId")
                val _columnIndexOfDuration = getColumnIndexOrThrow(_stmt, "duration")
                val _columnIndexOfPayType = getColumnIndexOrThrow(_stmt, "payType")
                val _columnIndexOfProgramCreateTimestamp = getColumnIndexOrThrow(_stmt, "programCreateTimestamp")
                val _columnIndexOfDownloadStatus = getColumnIndexOrThrow(_stmt, "downloadStatus")
                val _columnIndexOfFilepath = getColumnIndexOrThrow(_stmt, "filepath")
                val _columnIndexOfUserIds = getColumnIndexOrThrow(_stmt, "userIds")
                val _columnIndexOfDownloadedLength = getColumnIndexOrThrow(_stmt, "downloadedLength")
                val _columnIndexOfTotalLength = getColumnIndexOrThrow(_stmt, "totalLength")
                val _columnIndexOfBitrate = getColumnIndexOrThrow(_stmt, "bitrate")
                val _columnIndexOfUrls = getColumnIndexOrThrow(_stmt, "urls")
                val _columnIndexOfDownloadUrl = getColumnIndexOrThrow(_stmt, "downloadUrl")
                val _columnIndexOfCreateTimestamp = getColumnIndexOrThrow(_stmt, "createTimestamp")
                val _columnIndexOfUpdateTimestamp = getColumnIndexOrThrow(_stmt, "updateTimestamp")
                val _columnIndexOfDeadlineType = getColumnIndexOrThrow(_stmt, "deadlineType")
                val _columnIndexOfDeadlineTimestamp = getColumnIndexOrThrow(_stmt, "deadlineTimestamp")
                val _result: DownloadAlbumProgramEntity?
                if (_stmt.step()) {
                    val _tmpId: Int
                    // Narrowing with toInt keeps the low 32 bits, so a stored 4294967297 maps to
                    // 1.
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
                    // Given the SQL filter, any row reaching this point holds 1 here.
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
                    // Length fields stay Long and are copied without narrowing.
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
                    // Arguments are positional; a change to the entity's constructor order must be
                    // matched in this call.
                    _result = DownloadAlbumProgramEntity(_tmpId, _tmpName, _tmpAlbumId, _tmpDuration, _tmpPayType, _tmpProgramCreateTimestamp, _tmpDownloadStatus, _tmpFilepath, _tmpUserIds, _tmpDownloadedLength, _tmpTotalLength, _tmpBitrate, _tmpUrls, _tmpDownloadUrl, _tmpCreateTimestamp, _tmpUpdateTimestamp, _tmpDeadlineType, _tmpDeadlineTimestamp)
                } else {
                    // No row, or a row not at status 1, yields null.
                    _result = null
                }
                _result
            } finally {
                // Closing in finally frees the statement on both the returning and the throwing
                // path.
                _stmt.close()
            }
        })
    }
}
