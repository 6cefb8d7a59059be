/*
 * Rebuilds a VideoInfo from a parcel by reading width, height and HDR type from field ids 2, 3 and
 * 4 until the position reaches the limit returned by SafeParcelReader.u. Other ids go to the
 * default branch.
 */
package app.cast.data;

import com.google.android.gms.cast.VideoInfo;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VideoInfoCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(android.os.Parcel parcel) {
        int parcelSize = SafeParcelReader.u(parcel);
        // A field absent from the parcel leaves its value at 0, so a parcel carrying only id 2
        // yields a VideoInfo with that width and zero height and HDR type.
        int width = 0;
        int height = 0;
        int hdrType = 0;
        while (parcel.dataPosition() < parcelSize) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    width = SafeParcelReader.q(parcel, header);
                    break;
                case 3:
                    height = SafeParcelReader.q(parcel, header);
                    break;
                case 4:
                    hdrType = SafeParcelReader.q(parcel, header);
                    break;
                default:
                    SafeParcelReader.t(parcel, header);
                    break;
            }
        }
        SafeParcelReader.l(parcel, parcelSize);
        return new VideoInfo(width, height, hdrType);
    }

    @Override
    public final Object[] newArray(int i) {
        return new VideoInfo[i];
    }
}
