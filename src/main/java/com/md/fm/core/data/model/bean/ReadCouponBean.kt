/*
 * Paged list of reading-coupon items plus a version string; each item implements Parcelable by
 * hand, writing its seven fields in a fixed order that the nested Creator reads back by position.
 */
package com.md.fm.core.data.model.bean

import android.os.Parcel
import android.os.Parcelable

class ReadCouponBean(
    val version: String? = null
) : PageListBean<ReadCouponBean.ItemBean>() {

    data class ItemBean(
        var coverImageUrl: String? = null,
        var name: String? = null,
        var albumId: Int = 0,
        var readingCouponCount: Int = 0,
        var readingCouponType: Int = 0, // 阅读券类型
        var routeUrl: String? = null,
        var routeParams: String? = null
    ) : Parcelable {
        override fun describeContents(): Int = 0
        /**
         * The write order here must match the read order in createFromParcel, because Parcel
         * values carry no names; reordering either side assigns values to the wrong fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(coverImageUrl)
            dest.writeString(name)
            dest.writeInt(albumId)
            dest.writeInt(readingCouponCount)
            dest.writeInt(readingCouponType)
            dest.writeString(routeUrl)
            dest.writeString(routeParams)

        }

        class Creator : Parcelable.Creator<ItemBean> {
            override fun createFromParcel(parcel: Parcel): ItemBean = ItemBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<ItemBean?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ItemBean> = Creator()
        }
    }
}
