/*
 * Parcelable set of options that CropImageContract takes as input: aspect ratio, maximum output
 * size, circle overlay, compression format, and the source and output Uris.
 */
package com.md.fm.core.common.util

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntRange

data class CropParams(
    val aspectX: Float = 1f,
    val aspectY: Float = 1f,
    @IntRange(10, 1280)
    val outputX: Int = 350,
    @IntRange(10, 2800)
    val outputY: Int = 350,
    val showCircleLayer: Boolean = false,
    val outputFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    val outputUri: Uri? = null,
    val uri: Uri? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CropParams> = CropParamsCreator()
    }

    /**
     * createFromParcel must read fields in exactly the order writeToParcel writes them. Reordering
     * either side corrupts every field after the change.
     */
    class CropParamsCreator : Parcelable.Creator<CropParams> {
        override fun createFromParcel(parcel: Parcel): CropParams = CropParams(
            parcel.readFloat(), parcel.readFloat(), parcel.readInt(), parcel.readInt(),
            parcel.readInt() != 0,
            Bitmap.CompressFormat.valueOf(parcel.readString()!!),
            parcel.readParcelable(CropParams::class.java.classLoader),
            parcel.readParcelable(CropParams::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<CropParams?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(aspectX)
        dest.writeFloat(aspectY)
        dest.writeInt(outputX)
        dest.writeInt(outputY)
        // The flag is written as 1 or 0 because it is read back as readInt() != 0.
        dest.writeInt(if (showCircleLayer) 1 else 0)
        dest.writeString(outputFormat.name)
        dest.writeParcelable(outputUri, flags)
        dest.writeParcelable(uri, flags)
    }
}
