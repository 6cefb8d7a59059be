/*
 * Proxy that carries ISessionManager calls over a binder. Adding and removing a listener both
 * write the PodcastNickNameMapper with j0_2.d and send it to o0, under different numbers. The two
 * session getters read a binder from the reply of b0 and wrap it as an ObjectWrapper.
 * setAutoReconnect sends its flag.
 */
package app.cast.session;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.a_2;
import com.google.android.gms.internal.cast.j0_2;

import app.binder.ObjectWrapper;

public final class SessionManagerProxy
        extends a_2
        implements ISessionManager {

    public SessionManagerProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void addSessionListener(PodcastNickNameMapper sessionManagerListenerStub) throws RemoteException {
        Parcel data = T();
        j0_2.d(data, sessionManagerListenerStub);
        o0(data, 2);
    }

    @Override
    public final ObjectWrapper getCastSession() throws RemoteException {
        Parcel reply = b0(T(), 7);
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final ObjectWrapper getActiveSession() throws RemoteException {
        Parcel reply = b0(T(), 1);
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final void removeSessionListener(PodcastNickNameMapper sessionManagerListenerStub) throws RemoteException {
        Parcel data = T();
        j0_2.d(data, sessionManagerListenerStub);
        o0(data, 3);
    }

    @Override
    public final void setAutoReconnect(boolean z) throws RemoteException {
        Parcel data = T();
        int i = j0_2.a;
        // A constant 1 precedes the flag, which goes out as 1 or 0; the receiver must read both
        // ints in that order.
        data.writeInt(1);
        data.writeInt(z ? 1 : 0);
        o0(data, 6);
    }
}
