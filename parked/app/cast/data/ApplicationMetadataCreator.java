/*
 * Rebuilds an ApplicationMetadata from a parcel by walking tagged fields until the read position
 * reaches the limit returned by SafeParcelReader.u. Each known field id is stored into a local,
 * and every other id goes to the default branch. A field that never appears stays null, and the
 * object is built only after the loop and the closing SafeParcelReader.l call.
 */
package app.cast.data;

import android.net.Uri;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ApplicationMetadataCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(android.os.Parcel parcel) {
        int parcelSize = SafeParcelReader.u(parcel);
        String appId = null, name = null, senderAppId = null;
        ArrayList<String> namespaceList = null;
        Uri iconUri = null;
        String appType = null, status = null;
        while (parcel.dataPosition() < parcelSize) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header, so the switch matches on
            // those bits alone; for example, a header whose low 16 bits are 6 fills senderAppId.
            switch ((char) header) {
                case 2:
                    appId = SafeParcelReader.g(parcel, header);
                    break;
                case 3:
                    name = SafeParcelReader.g(parcel, header);
                    break;
                case 4: // images list, read but not kept
                    SafeParcelReader.k(parcel, header, WebImage.CREATOR);
                    break;
                case 5:
                    namespaceList = SafeParcelReader.i(parcel, header);
                    break;
                case 6:
                    senderAppId = SafeParcelReader.g(parcel, header);
                    break;
                case 7:
                    iconUri = SafeParcelReader.f(parcel, header, Uri.CREATOR);
                    break;
                case 8:
                    appType = SafeParcelReader.g(parcel, header);
                    break;
                case 9:
                    status = SafeParcelReader.g(parcel, header);
                    break;
                default:
                    SafeParcelReader.t(parcel, header);
            }
        }
        SafeParcelReader.l(parcel, parcelSize);
        // The constructor order differs from the field-id order: senderAppId, read under id 6, is
        // passed after namespaceList from id 5.
        return new ApplicationMetadata(appId, name, namespaceList, senderAppId, iconUri, appType, status);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ApplicationMetadata[size];
    }
}
