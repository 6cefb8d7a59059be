/*
 * Holds one program's details together with its album and playback URL data, and carries them
 * between Android components through Parcel. writeToParcel writes the fields in a fixed order and
 * each CREATOR reads them back in that same order. The nested ProgramUrlBean and its EditionBean
 * list are written and read at their exact place in the stream by their own writeToParcel and
 * CREATOR pairs. payType, hasPayed and promotionType together decide whether a program is
 * limit-free or needs payment. equals and hashCode cover every constructor field, including the
 * mutable isSubscribed and filepath.
 */
package com.md.fm.core.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 单个节目的详情，含专辑信息和节目URL信息
 */
data class AlbumProgramDetailBean(
    /**
     * 节目id
     */
    val id: Int = 0,
    /**
     * 专辑id
     */
    val albumId: Int = 0,
    /**
     * 专辑名字
     */
    val albumName: String? = null,
    /**
     * 专辑封面
     */
    val albumImg: String? = null,
    /**
     * 节目名字
     */
    val name: String? = null,
    /**
     * 热度
     */
    val popularity: Int = 0,
    /**
     * 时长，单位为毫秒
     */
    val duration: Long = 0L,
    /**
     * 更新时间
     */
    val createTimestamp: Long = 0L,
    /**
     * 付费类型, 0: 免费, 1: 付费, 2: 会员, 3: 品牌会员
     */
    val payType: Int = 0,
    /**
     * 现价, 单位分
     */
    val price: Int = 0,
    /**
     * 售价, 单位分
     */
    val originalPrice: Int = 0,
    /**
     * 是否可播放
     */
    val isPlay: Int = 0,
    /**
     * 是否订阅
     */
    var isSubscribed: Int = 0,
    /**
     * 评论数
     */
    val commentCount: Int = 0,
    /**
     * 播放地址
     */
    val programUrl: ProgramUrlBean? = null,
    /**
     * 播放地址限制描述
     */
    val copyrightDes: String? = null,
    /**
     * 是否购买
     */
    val hasPayed: Int = 0,
    /**
     * 购买过期时间, 单位毫秒
     */
    val payedExpireTimestamp: Long = 0L,
    /**
     * 是否自动购买
     */
    val isAutoPayed: Int = 0,
    /**
     * 上下架状态
     */
    val status: Int = 0, // 0 上架 1下架
    /**
     * 播放的时长，单位为毫秒
     */
    val playDuration: Float = 0.0f,
    /**
     * 限免类型，1.限免节目仅支持下载 2.整个专辑免费（暂不支持）
     */
    val promotionType: Int = 0,
    /**
     * 限免下载截止时间
     */
    val promotionTimestamp: Long = 0L,
    /**
     * 文件下载完成后的磁盘路径，仅用于下载模块
     */
    var filepath: String? = null
) : Parcelable {
    /**
     * Rebuilds a bean by reading primitives in exactly the order writeToParcel wrote them. Adding,
     * removing or reordering a field on one side only shifts every later read, so both sides must
     * change together.
     */
    companion object CREATOR : Parcelable.Creator<AlbumProgramDetailBean> {
        override fun createFromParcel(parcel: Parcel): AlbumProgramDetailBean {
            return AlbumProgramDetailBean(
                id = parcel.readInt(),
                albumId = parcel.readInt(),
                albumName = parcel.readString(),
                albumImg = parcel.readString(),
                name = parcel.readString(),
                popularity = parcel.readInt(),
                duration = parcel.readLong(),
                createTimestamp = parcel.readLong(),
                payType = parcel.readInt(),
                price = parcel.readInt(),
                originalPrice = parcel.readInt(),
                isPlay = parcel.readInt(),
                isSubscribed = parcel.readInt(),
                commentCount = parcel.readInt(),
                programUrl = if (parcel.readInt() == 0) null else ProgramUrlBean.CREATOR.createFromParcel(parcel),
                copyrightDes = parcel.readString(),
                hasPayed = parcel.readInt(),
                payedExpireTimestamp = parcel.readLong(),
                isAutoPayed = parcel.readInt(),
                status = parcel.readInt(),
                playDuration = parcel.readFloat(),
                promotionType = parcel.readInt(),
                promotionTimestamp = parcel.readLong(),
                filepath = parcel.readString()
            )
        }

        /**
         * Used by the framework when unparcelling arrays. The slots start as null and are filled
         * by the caller.
         */
        override fun newArray(size: Int): Array<AlbumProgramDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only limit-free programs (promotionType 1) have a download deadline. For example,
     * promotionType 1 with promotionTimestamp 5000 gives 5000, while promotionType 2 with the same
     * timestamp gives 0.
     */
    val downloadDeadlineTimestamp: Long
        get() = if (promotionType == 1) promotionTimestamp else 0L

    /**
     * True only for payType 1 or 2 that is not yet bought and has promotionType 1. For example,
     * payType 1, hasPayed 0 and promotionType 1 gives true. payType 0 or 3 never qualifies,
     * whatever the promotion.
     */
    fun isLimitFree() =
        payType in 1..2 && hasPayed == 0 && promotionType == 1

    /**
     * A paid or member program that is unbought needs payment unless it is limit-free. For
     * example, payType 2, hasPayed 0 and promotionType 0 gives true, and the same values with
     * promotionType 1 give false.
     */
    fun isNeedPay() =
        payType in 1..2 && hasPayed == 0 && !isLimitFree()

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every constructor field one by one. Nullable fields compare with ==, so two nulls
     * are equal. programUrl compares structurally through ProgramUrlBean.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlbumProgramDetailBean) return false

        if (id != other.id) return false
        if (albumId != other.albumId) return false
        if (albumName != other.albumName) return false
        if (albumImg != other.albumImg) return false
        if (name != other.name) return false
        if (popularity != other.popularity) return false
        if (duration != other.duration) return false
        if (createTimestamp != other.createTimestamp) return false
        if (payType != other.payType) return false
        if (price != other.price) return false
        if (originalPrice != other.originalPrice) return false
        if (isPlay != other.isPlay) return false
        if (isSubscribed != other.isSubscribed) return false
        if (commentCount != other.commentCount) return false
        if (programUrl != other.programUrl) return false
        if (copyrightDes != other.copyrightDes) return false
        if (hasPayed != other.hasPayed) return false
        if (payedExpireTimestamp != other.payedExpireTimestamp) return false
        if (isAutoPayed != other.isAutoPayed) return false
        if (status != other.status) return false
        // Float.compareTo treats NaN as equal to NaN and -0.0f as different from 0.0f. This
        // matches Float.hashCode below, so equal beans always hash alike.
        if (playDuration.compareTo(other.playDuration) != 0) return false
        if (promotionType != other.promotionType) return false
        if (promotionTimestamp != other.promotionTimestamp) return false
        if (filepath != other.filepath) return false

        return true
    }

    /**
     * Folds every field into the hash with the multiplier 31, and null references contribute 0.
     * Int overflow wraps silently, which is expected for a hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + albumId
        result = 31 * result + (albumName?.hashCode() ?: 0)
        result = 31 * result + (albumImg?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + popularity
        result = 31 * result + duration.hashCode()
        result = 31 * result + createTimestamp.hashCode()
        result = 31 * result + payType
        result = 31 * result + price
        result = 31 * result + originalPrice
        result = 31 * result + isPlay
        // isSubscribed and filepath are var and take part in the hash. Changing either while the
        // bean is a key in a hash-based map or set leaves it under its old hash.
        result = 31 * result + isSubscribed
        result = 31 * result + commentCount
        result = 31 * result + (programUrl?.hashCode() ?: 0)
        result = 31 * result + (copyrightDes?.hashCode() ?: 0)
        result = 31 * result + hasPayed
        result = 31 * result + payedExpireTimestamp.hashCode()
        result = 31 * result + isAutoPayed
        result = 31 * result + status
        result = 31 * result + playDuration.hashCode()
        result = 31 * result + promotionType
        result = 31 * result + promotionTimestamp.hashCode()
        result = 31 * result + (filepath?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field. It includes programUrl through its own toString, so nested editions and
     * URLs appear in the output.
     */
    override fun toString(): String {
        return "AlbumProgramDetailBean(id=$id, albumId=$albumId, albumName=$albumName, albumImg=$albumImg, name=$name, popularity=$popularity, duration=$duration, createTimestamp=$createTimestamp, payType=$payType, price=$price, originalPrice=$originalPrice, isPlay=$isPlay, isSubscribed=$isSubscribed, commentCount=$commentCount, programUrl=$programUrl, copyrightDes=$copyrightDes, hasPayed=$hasPayed, payedExpireTimestamp=$payedExpireTimestamp, isAutoPayed=$isAutoPayed, status=$status, playDuration=$playDuration, promotionType=$promotionType, promotionTimestamp=$promotionTimestamp, filepath=$filepath)"
    }

    /**
     * The field order here is the parcel format that createFromParcel depends on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(albumId)
        dest.writeString(albumName)
        dest.writeString(albumImg)
        dest.writeString(name)
        dest.writeInt(popularity)
        dest.writeLong(duration)
        dest.writeLong(createTimestamp)
        dest.writeInt(payType)
        dest.writeInt(price)
        dest.writeInt(originalPrice)
        dest.writeInt(isPlay)
        dest.writeInt(isSubscribed)
        dest.writeInt(commentCount)
        // Writes a 0/1 flag so the reader can tell whether a nested ProgramUrlBean follows.
        if (programUrl == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            programUrl.writeToParcel(dest, flags)
        }
        dest.writeString(copyrightDes)
        dest.writeInt(hasPayed)
        dest.writeLong(payedExpireTimestamp)
        dest.writeInt(isAutoPayed)
        dest.writeInt(status)
        dest.writeFloat(playDuration)
        dest.writeInt(promotionType)
        dest.writeLong(promotionTimestamp)
        dest.writeString(filepath)
    }

    /**
     * Holds the playback editions for a program plus an expire value. It is written in line inside
     * the outer bean's parcel rather than as a separate Parcelable entry.
     */
    data class ProgramUrlBean(
        val editions: List<EditionBean>? = null,
        val expire: Int = 0,
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<ProgramUrlBean> {
            override fun createFromParcel(parcel: Parcel): ProgramUrlBean {
                // Reads the presence flag, then the element count, then that many EditionBean
                // records, and finally expire. A flag of 0 skips the count and elements entirely.
                return ProgramUrlBean(
                    editions = if (parcel.readInt() == 0) null else {
                        // The list is presized to the written count. A count of 0 yields an empty,
                        // non-null list, which keeps empty and null distinct.
                        val size = parcel.readInt()
                        ArrayList<EditionBean>(size).apply {
                            repeat(size) {
                                add(EditionBean.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    expire = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ProgramUrlBean?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The editions lists are compared element by element through EditionBean.equals, so order
         * matters.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProgramUrlBean) return false

            if (editions != other.editions) return false
            if (expire != other.expire) return false

            return true
        }

        override fun hashCode(): Int {
            var result = editions?.hashCode() ?: 0
            result = 31 * result + expire
            return result
        }

        override fun toString(): String {
            return "ProgramUrlBean(editions=$editions, expire=$expire)"
        }

        /**
         * The layout is a flag, then, when the list is present, its size and each edition, and
         * then expire. For a list of two editions this writes 1, 2, edition, edition, expire.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A null list writes only 0, while an empty list writes 1 and then 0. The reader
            // restores these as null and as an empty list respectively.
            if (editions == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(editions.size)
                for (edition in editions) {
                    edition.writeToParcel(dest, flags)
                }
            }
            // expire is always written last, after any editions, and is read last as well.
            dest.writeInt(expire)
        }

        /**
         * One bitrate variant of a program's audio together with the URLs that serve it.
         */
        data class EditionBean(
            val bitrate: Int = 0,
            val urls: List<String>? = null
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<EditionBean> {
                /**
                 * bitrate is read before urls to mirror writeToParcel. createStringArrayList
                 * returns null when the writer stored a null list.
                 */
                override fun createFromParcel(parcel: Parcel): EditionBean {
                    return EditionBean(
                        bitrate = parcel.readInt(),
                        urls = parcel.createStringArrayList()
                    )
                }

                override fun newArray(size: Int): Array<EditionBean?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is EditionBean) return false

                if (bitrate != other.bitrate) return false
                if (urls != other.urls) return false

                return true
            }

            override fun hashCode(): Int {
                var result = bitrate
                result = 31 * result + (urls?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "EditionBean(bitrate=$bitrate, urls=$urls)"
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(bitrate)
                // writeStringList writes a length prefix (-1 for null) followed by each string,
                // and createStringArrayList above reads that format back.
                dest.writeStringList(urls)
            }
        }
    }

}
