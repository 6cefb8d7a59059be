/*
 * Lists every download_album_programs row with downloadStatus 0, 2 or 3 as
 * DownloadAlbumProgramEntity objects, oldest createTimestamp first. The select names each column
 * with an alias, so invoke reads fields by fixed position 0 to 17 instead of looking them up by
 * name. Each stepped row is copied into locals, built into an entity and appended. The list comes
 * back whole, and the statement is closed in finally.
 */
package app.download.db

import androidx.sqlite.SQLiteConnection

import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity

/**
 * Takes no parameters, so nothing is bound before stepping.
 */
class UnfinishedProgramsQuery : ((Any?) -> Any?) {
    override fun invoke(arg: Any?): List<DownloadAlbumProgramEntity> {
        // A null or non-connection argument makes the cast throw.
        val receiver = arg as SQLiteConnection
        // id breaks ties on createTimestamp, so rows created at the same moment with ids 7 and 3
        // come back as 3 then 7. The status filter matches PendingProgramCountQuery, so its count
        // equals this list's size on the same data.
        return receiver.prepare("select `download_album_programs`.`id` AS `id`, `download_album_programs`.`name` AS `name`, `download_album_programs`.`albumId` AS `albumId`, `download_album_programs`.`duration` AS `duration`, `download_album_programs`.`payType` AS `payType`, `download_album_programs`.`programCreateTimestamp` AS `programCreateTimestamp`, `download_album_programs`.`downloadStatus` AS `downloadStatus`, `download_album_programs`.`filepath` AS `filepath`, `download_album_programs`.`userIds` AS `userIds`, `download_album_programs`.`downloadedLength` AS `downloadedLength`, `download_album_programs`.`totalLength` AS `totalLength`, `download_album_programs`.`bitrate` AS `bitrate`, `download_album_programs`.`urls` AS `urls`, `download_album_programs`.`downloadUrl` AS `downloadUrl`, `download_album_programs`.`createTimestamp` AS `createTimestamp`, `download_album_programs`.`updateTimestamp` AS `updateTimestamp`, `download_album_programs`.`deadlineType` AS `deadlineType`, `download_album_programs`.`deadlineTimestamp` AS `deadlineTimestamp` from download_album_programs where downloadStatus=2 or downloadStatus=3 or downloadStatus=0 order by createTimestamp asc, id asc").let({ _stmt ->
            try {
                // No matching rows leave the list empty rather than null.
                val _result = mutableListOf<DownloadAlbumProgramEntity>()
                while (_stmt.step()) {
                    val _item: DownloadAlbumProgramEntity
                    val _tmpId: Int
                    // Positions follow the select list, with 0 as id through 17 as
                    // deadlineTimestamp, so inserting or reordering a column in the SQL shifts
                    // every index below.
                    _tmpId = _stmt.getLong(0).toInt()
                    val _tmpName: String?
                    if (_stmt.isNull(1)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(1)
                    }
                    val _tmpAlbumId: Int
                    // Integer columns are narrowed with toInt, keeping the low 32 bits, so
                    // 4294967297 reads as 1.
                    _tmpAlbumId = _stmt.getLong(2).toInt()
                    val _tmpDuration: Long
                    _tmpDuration = _stmt.getLong(3)
                    val _tmpPayType: Int
                    _tmpPayType = _stmt.getLong(4).toInt()
                    val _tmpProgramCreateTimestamp: Long
                    _tmpProgramCreateTimestamp = _stmt.getLong(5)
                    val _tmpDownloadStatus: Int
                    _tmpDownloadStatus = _stmt.getLong(6).toInt()
                    val _tmpFilepath: String?
                    if (_stmt.isNull(7)) {
                        _tmpFilepath = null
                    } else {
                        _tmpFilepath = _stmt.getText(7)
                    }
                    val _tmpUserIds: String?
                    if (_stmt.isNull(8)) {
                        _tmpUserIds = null
                    } else {
                        _tmpUserIds = _stmt.getText(8)
                    }
                    val _tmpDownloadedLength: Long
                    _tmpDownloadedLength = _stmt.getLong(9)
                    val _tmpTotalLength: Long
                    _tmpTotalLength = _stmt.getLong(10)
                    val _tmpBitrate: Int
                    _tmpBitrate = _stmt.getLong(11).toInt()
                    val _tmpUrls: String?
                    if (_stmt.isNull(12)) {
                        _tmpUrls = null
                    } else {
                        _tmpUrls = _stmt.getText(12)
                    }
                    val _tmpDownloadUrl: String?
                    if (_stmt.isNull(13)) {
                        _tmpDownloadUrl = null
                    } else {
                        _tmpDownloadUrl = _stmt.getText(13)
                    }
                    val _tmpCreateTimestamp: Long
                    // Position 14 is createTimestamp, the same field the SQL sorts by.
                    _tmpCreateTimestamp = _stmt.getLong(14)
                    val _tmpUpdateTimestamp: Long
                    _tmpUpdateTimestamp = _stmt.getLong(15)
                    val _tmpDeadlineType: Int
                    _tmpDeadlineType = _stmt.getLong(16).toInt()
                    val _tmpDeadlineTimestamp: Long
                    _tmpDeadlineTimestamp = _stmt.getLong(17)
                    // Arguments go in by position, so they must follow the entity's constructor
                    // order.
                    _item = DownloadAlbumProgramEntity(_tmpId, _tmpName, _tmpAlbumId, _tmpDuration, _tmpPayType, _tmpProgramCreateTimestamp, _tmpDownloadStatus, _tmpFilepath, _tmpUserIds, _tmpDownloadedLength, _tmpTotalLength, _tmpBitrate, _tmpUrls, _tmpDownloadUrl, _tmpCreateTimestamp, _tmpUpdateTimestamp, _tmpDeadlineType, _tmpDeadlineTimestamp)
                    // Appending in step order preserves the SQL sort.
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        })
    }
}
