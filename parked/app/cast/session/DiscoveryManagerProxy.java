/*
 * Proxy for IDiscoveryManager whose single call sends an argument-free Parcel from T() to b0 and
 * turns the binder in the reply into an ObjectWrapper.
 */
package app.cast.session;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.a_2;

import app.binder.ObjectWrapper;

public final class DiscoveryManagerProxy
        extends a_2
        implements IDiscoveryManager {

    public DiscoveryManagerProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final ObjectWrapper getDiscoveryChannel() throws RemoteException {
        Parcel data = T();
        Parcel reply = b0(data, 5);
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return wrapper;
    }

}
