/*
 * Rebuilds a SessionState from a parcel: field id 2 gives the MediaLoadRequestData, id 3 gives a
 * JSON string, and any other id goes to the default branch. After SafeParcelReader.l, the string
 * is parsed into a JSONObject, so the result carries null custom data when the string was absent
 * or failed to parse.
 */
package app.cast.data;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.SessionState;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.cast.internal.StringUtils;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionStateCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(android.os.Parcel parcel) {
        int parcelSize = SafeParcelReader.u(parcel);
        String customDataJson = null;
        MediaLoadRequestData mediaLoadRequestData = null;
        while (parcel.dataPosition() < parcelSize) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, so only those bits select the
            // field.
            switch ((char) header) {
                case 2:
                    mediaLoadRequestData = SafeParcelReader.f(parcel, header, MediaLoadRequestData.CREATOR);
                    break;
                case 3:
                    customDataJson = SafeParcelReader.g(parcel, header);
                    break;
                default:
                    SafeParcelReader.t(parcel, header);
                    break;
            }
        }
        SafeParcelReader.l(parcel, parcelSize);
        Pattern pattern = StringUtils.PATTERN;
        JSONObject customData = null;
        // A null string skips parsing altogether instead of building an empty object.
        if (customDataJson != null) {
            try {
                customData = new JSONObject(customDataJson);
            } catch (JSONException e) {
                // malformed JSON leaves the custom data empty
            }
        }
        return new SessionState(mediaLoadRequestData, customData);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SessionState[i];
    }
}
