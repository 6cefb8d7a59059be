/*
 * Receives incoming binder calls and routes them by code. Three codes read their arguments and,
 * when the session's CastClient is connected, submit a TaskRequest. One code ends the session with
 * a received int, and one writes back a fixed int. The handler casts itself to ButtonClickListener
 * to reach its CastSession, so it works only when the instance is a ButtonClickListener.
 */
package app.cast.session;

import android.os.Parcel;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.internal.cast.j0_2;
import com.google.android.gms.internal.cast.t_2;

import app.cast.data.CastClient;
import app.cast.data.DeviceStringRequest;
import app.cast.data.LaunchRequest;
import app.tasks.TaskRequest;

public abstract class SessionDispatcher
        extends t_2 {

    public SessionDispatcher(String str) {
        super(str);
    }

    @Override
    public final boolean T(int i, Parcel parcel, Parcel parcel2) {
        // Each handled code reads its arguments in order and calls j0_2.b on the incoming Parcel.
        // It then writes the no-exception marker to the reply and returns true. Unknown codes
        // return false and write nothing.
        if (i == 1) {
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            j0_2.b(parcel);
            ButtonClickListener castSession = (ButtonClickListener) this;
            CastSession castSession2 = castSession.session;
            CastClient castClient = castSession2.client;
            // With no client, or a disconnected one, the request is skipped, yet the caller still
            // gets a normal reply.
            if (castClient != null && castClient.isConnected()) {
                CastClient castClient2 = castSession2.client;
                TaskRequest.Builder builder = TaskRequest.builder();
                builder.call = new DeviceStringRequest(castClient2, readString, readString2);
                // Each request type gets its own builder code: 8407 here, 8406 for code 2 and 8409
                // for code 3.
                builder.code = 8407;
                castClient2.c(1, builder.build()).d(new StringSuccessListener(castSession));
            }
            parcel2.writeNoException();
            return true;
        }
        if (i == 2) {
            String readString3 = parcel.readString();
            LaunchOptions launchOptions = (LaunchOptions) j0_2.a(parcel, LaunchOptions.CREATOR);
            j0_2.b(parcel);
            ButtonClickListener castSession3 = (ButtonClickListener) this;
            CastSession castSession4 = castSession3.session;
            CastClient castClient3 = castSession4.client;
            if (castClient3 != null && castClient3.isConnected()) {
                CastClient castClient4 = castSession4.client;
                TaskRequest.Builder builder2 = TaskRequest.builder();
                builder2.call = new LaunchRequest(castClient4, readString3, launchOptions);
                builder2.code = 8406;
                castClient4.c(1, builder2.build()).d(new LaunchSuccessListener(castSession3));
            }
            parcel2.writeNoException();
            return true;
        }
        if (i == 3) {
            String readString4 = parcel.readString();
            j0_2.b(parcel);
            CastSession castSession6 = ((ButtonClickListener) this).session;
            CastClient castClient5 = castSession6.client;
            if (castClient5 != null && castClient5.isConnected()) {
                com.google.android.gms.common.api.c_2 castClient6 = castSession6.client;
                TaskRequest.Builder builder3 = TaskRequest.builder();
                builder3.call = new io.reactivex.rxjava3.internal.observers.b(castClient6, readString4);
                builder3.code = 8409;
                // Unlike codes 1 and 2, no listener is attached to the result of c here.
                castClient6.c(1, builder3.build());
            }
            parcel2.writeNoException();
            return true;
        }
        if (i != 4) {
            if (i != 5) {
                return false;
            }
            // Code 5 takes no arguments and answers with the fixed int 12451000 after the
            // no-exception marker.
            parcel2.writeNoException();
            parcel2.writeInt(12451000);
            return true;
        }
        // Code 4 hands the int it reads to CastSession.handleSessionEnded, the same path
        // ForwardingSessionCallback uses on an application disconnect.
        int readInt = parcel.readInt();
        j0_2.b(parcel);
        CastSession.handleSessionEnded(((ButtonClickListener) this).session, readInt);
        parcel2.writeNoException();
        return true;
    }

}
