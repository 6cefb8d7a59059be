/*
 * Proxy that carries ISessionControl calls over a binder, each with its own fixed number.
 * Notifications and the mode setter send an int to o0. Queries send an argument-free Parcel to b0
 * and read one value back: an int, a boolean encoded as an int, or a binder wrapped as an
 * ObjectWrapper. The reply is recycled after reading.
 */
package app.cast.session;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.a_2;
import com.google.android.gms.internal.cast.j0_2;

import app.binder.ObjectWrapper;

public final class SessionControlProxy
        extends a_2
        implements ISessionControl {

    public SessionControlProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void notifySessionEnded(int i) throws RemoteException {
        Parcel data = T();
        data.writeInt(i);
        o0(data, 13);
    }

    @Override
    public final void notifyDeviceChanged(int i) throws RemoteException {
        Parcel data = T();
        data.writeInt(2153);
        o0(data, 15);
    }

    @Override
    public final ObjectWrapper getSessionBinder() throws RemoteException {
        Parcel reply = b0(T(), 1);
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final int getCurrentState() throws RemoteException {
        // getCurrentState and getStatus differ only in the number passed to b0; both return the
        // first int of the reply unchanged.
        Parcel reply = b0(T(), 17);
        int i = reply.readInt();
        reply.recycle();
        return i;
    }

    @Override
    public final int getStatus() throws RemoteException {
        Parcel reply = b0(T(), 18);
        int i = reply.readInt();
        reply.recycle();
        return i;
    }

    @Override
    public final void setSessionMode(int i) throws RemoteException {
        Parcel data = T();
        data.writeInt(2151);
        o0(data, 12);
    }

    @Override
    public final boolean isRouteConnected() throws RemoteException {
        Parcel reply = b0(T(), 9);
        int i = j0_2.a;
        // Any nonzero int in the reply counts as true, so 1 or 5 both give true, while 0 gives
        // false.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final boolean isConnecting() throws RemoteException {
        Parcel reply = b0(T(), 5);
        int i = j0_2.a;
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final boolean isSessionPaused() throws RemoteException {
        Parcel reply = b0(T(), 6);
        int i = j0_2.a;
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }
}
