/*
 * Proxy that sends IConnectionCallbacks events across a binder: each method fills a Parcel from
 * T() with its arguments in a fixed order and passes it to o0 with the number for that event. No
 * method here reads a reply Parcel.
 */
package app.cast.session;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.cast.a_2;
import com.google.android.gms.internal.cast.j0_2;

public final class ConnectionCallbacksProxy extends a_2 implements IConnectionCallbacks {

    public ConnectionCallbacksProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) throws RemoteException {
        Parcel data = T();
        j0_2.c(data, connectionResult);
        o0(data, 3);
    }

    @Override
    public final void onApplicationConnectionFailed(int status) throws RemoteException {
        Parcel data = T();
        data.writeInt(status);
        o0(data, 5);
    }

    @Override
    public final void onConnectionSuspended(int status) throws RemoteException {
        Parcel data = T();
        data.writeInt(status);
        o0(data, 2);
    }

    @Override
    public final void onConnected() throws RemoteException {
        Parcel data = T();
        int i = j0_2.a;
        data.writeInt(0);
        o0(data, 1);
    }

    @Override
    public final void onApplicationConnected(ApplicationMetadata applicationMetadata, String str, String str2, boolean z) throws RemoteException {
        // Argument order is metadata, the two strings, then the flag as 1 or 0; the receiving side
        // must read them in exactly this order.
        Parcel data = T();
        j0_2.c(data, applicationMetadata);
        data.writeString(str);
        data.writeString(str2);
        data.writeInt(z ? 1 : 0);
        o0(data, 4);
    }

    @Override
    public final void onApplicationDisconnected(boolean z) throws RemoteException {
        Parcel data = T();
        int i = j0_2.a;
        // The flag goes out as 1 or 0, followed by a constant 0.
        data.writeInt(z ? 1 : 0);
        data.writeInt(0);
        o0(data, 6);
    }
}
