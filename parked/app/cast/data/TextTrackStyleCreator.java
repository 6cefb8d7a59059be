/*
 * Rebuilds a TextTrackStyle from a parcel by reading tagged fields into locals until the position
 * reaches the limit returned by SafeParcelReader.u. Ids 2 through 13 each fill one local: the font
 * scale, nine colour, edge, window and font ints, and two strings. Unknown ids go to the default
 * branch. After the loop, the locals are passed to the constructor in field-id order.
 */
package app.cast.data;

import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TextTrackStyleCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(android.os.Parcel parcel) {
        // Any field missing from the parcel keeps these defaults: a scale of 0, 0 for every int,
        // and null for both strings.
        float fontScale = 0f;
        int parcelSize = SafeParcelReader.u(parcel);
        String fontFamily = null, language = null;
        int foregroundColor = 0, backgroundColor = 0, edgeType = 0, edgeColor = 0,
            windowType = 0, windowColor = 0, windowRoundedCornerRadius = 0,
            fontStyle = 0, fontGenericFamily = 0;
        while (parcel.dataPosition() < parcelSize) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header pick the case; for example, a header whose low 16
            // bits are 10 sets fontFamily.
            switch ((char) header) {
                case 2:
                    fontScale = SafeParcelReader.o(parcel, header);
                    break;
                case 3:
                    foregroundColor = SafeParcelReader.q(parcel, header);
                    break;
                case 4:
                    backgroundColor = SafeParcelReader.q(parcel, header);
                    break;
                case 5:
                    edgeType = SafeParcelReader.q(parcel, header);
                    break;
                case 6:
                    edgeColor = SafeParcelReader.q(parcel, header);
                    break;
                case 7:
                    windowType = SafeParcelReader.q(parcel, header);
                    break;
                case 8:
                    windowColor = SafeParcelReader.q(parcel, header);
                    break;
                case 9:
                    windowRoundedCornerRadius = SafeParcelReader.q(parcel, header);
                    break;
                case 10:
                    fontFamily = SafeParcelReader.g(parcel, header);
                    break;
                case 11:
                    fontStyle = SafeParcelReader.q(parcel, header);
                    break;
                case 12:
                    fontGenericFamily = SafeParcelReader.q(parcel, header);
                    break;
                case 13:
                    language = SafeParcelReader.g(parcel, header);
                    break;
                default:
                    SafeParcelReader.t(parcel, header);
                    break;
            }
        }
        SafeParcelReader.l(parcel, parcelSize);
        // The argument order follows ids 2 to 13, so adding a field means updating both the switch
        // and this call together.
        return new TextTrackStyle(fontScale, foregroundColor, backgroundColor, edgeType, edgeColor,
            windowType, windowColor, windowRoundedCornerRadius, fontFamily, fontStyle, fontGenericFamily, language);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TextTrackStyle[i];
    }
}
