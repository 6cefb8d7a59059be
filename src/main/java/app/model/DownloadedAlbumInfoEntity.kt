/*
 * Summary of one downloaded album: identity, cover, timestamps, total stored size and stored
 * program count. Equality, hashing and the text form are written by hand over the seven
 * constructor properties only.
 */
package app.model

import androidx.room.Ignore

class DownloadedAlbumInfoEntity(
    val id: Int = 0, val name: String? = null, val img: String? = null, val createTimestamp: Long = 0L, val updateTimestamp: Long = 0L,
    var totalLength: Long = 0L,// 总文件大小
    var programsCount: Int = 0// 存储的节目数
) {
    /**
     * Room skips this field when mapping columns, and equals, hashCode and toString leave it out,
     * so two entries differing only here compare equal.
     */
    @Ignore
    var pendingState: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadedAlbumInfoEntity) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (img != other.img) return false
        if (createTimestamp != other.createTimestamp) return false
        if (updateTimestamp != other.updateTimestamp) return false
        if (totalLength != other.totalLength) return false
        if (programsCount != other.programsCount) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier mix; a null name or img adds 0, and each Long goes through its
        // own hashCode.
        var result = id
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (img?.hashCode() ?: 0)
        result = 31 * result + createTimestamp.hashCode()
        result = 31 * result + updateTimestamp.hashCode()
        result = 31 * result + totalLength.hashCode()
        result = 31 * result + programsCount
        return result
    }

    override fun toString(): String {
        return "DownloadedAlbumInfoEntity(id=$id, name=$name, img=$img, createTimestamp=$createTimestamp, updateTimestamp=$updateTimestamp, totalLength=$totalLength, programsCount=$programsCount)"
    }
}
