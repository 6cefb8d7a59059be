/*
 * Rebuilds a VastAdsRequest from a parcel, taking the ad tag URL from field id 2 and the ads
 * response string from id 3, while other ids go to the default branch. Either string stays null if
 * its field is absent, and the request is built only after the loop and SafeParcelReader.l.
 */
package app.cast.data;

import com.google.android.gms.cast.VastAdsRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VastAdsRequestCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(android.os.Parcel parcel) {
        int parcelSize = SafeParcelReader.u(parcel);
        String adTagUrl = null;
        String adsResponse = null;
        while (parcel.dataPosition() < parcelSize) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    adTagUrl = SafeParcelReader.g(parcel, header);
                    break;
                case 3:
                    adsResponse = SafeParcelReader.g(parcel, header);
                    break;
                default:
                    SafeParcelReader.t(parcel, header);
                    break;
            }
        }
        SafeParcelReader.l(parcel, parcelSize);
        return new VastAdsRequest(adTagUrl, adsResponse);
    }

    @Override
    public final Object[] newArray(int i) {
        return new VastAdsRequest[i];
    }
}
