/*
 * Holds one album entry as a mutable data class that can be shown under section titles and passed
 * between Android components as a Parcelable. writeToParcel flattens every field in declaration
 * order, with booleans written as 1 or 0. Creator.createFromParcel reads them back in that same
 * order through the primary constructor, so the constructor, the reads and the writes must change
 * together. The section title text comes from the time field.
 */
package com.md.fm.core.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.md.fm.core.common.widget.SectionItemDecoration

data class AlbumBean(
    var vip: Boolean = false,
    var imageUrl: String? = null,
    var title: String? = null,
    var content: String? = null,
    var playCount: String? = null,
    var albumCount: String? = null,
    var provider: String? = null,

    var id: Int = 0,
    var updateDesc: String? = null,
    var progress: String? = null,
    var time: String? = null,
    var listened: Boolean = false,

    var autoPay: Boolean = false,
    var storage: String? = null,

    var description: String? = null,
    var tag: Int = 0,

    var disableNotification: Boolean = false,

    var selectType: Int = UNSELECT,
    var disableType: Int = 0,

    ) : SectionItemDecoration.GhostTitleProvider,
    Parcelable {

    companion object {
        // 取消选中
        const val UNSELECT = 0

        // 选中
        const val SELECT = 1

        @JvmField
        val CREATOR: Parcelable.Creator<AlbumBean> = Creator()
    }

    class Creator : Parcelable.Creator<AlbumBean> {
        override fun createFromParcel(parcel: Parcel): AlbumBean {
            // Arguments are positional, so each read must match both the constructor parameter
            // order and the write order. For example, the first int becomes vip through != 0, so a
            // written 1 turns back into true.
            return AlbumBean(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AlbumBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Returns time directly, so an entry whose time is null gives a null ghost title.
     */
    override val ghostTitle: String? get() = time

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (vip) 1 else 0)
        dest.writeString(imageUrl)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(playCount)
        dest.writeString(albumCount)
        dest.writeString(provider)
        dest.writeInt(id)
        dest.writeString(updateDesc)
        dest.writeString(progress)
        dest.writeString(time)
        dest.writeInt(if (listened) 1 else 0)
        dest.writeInt(if (autoPay) 1 else 0)
        dest.writeString(storage)
        dest.writeString(description)
        dest.writeInt(tag)
        dest.writeInt(if (disableNotification) 1 else 0)
        // Written as a raw int, so any value, not only UNSELECT or SELECT, comes back unchanged.
        dest.writeInt(selectType)
        dest.writeInt(disableType)
    }
}
