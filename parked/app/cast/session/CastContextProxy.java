/*
 * Client-side proxy for ICastContext that turns each interface call into a Parcel obtained from
 * T(). It passes that Parcel, with a fixed number per method, to o0 for calls that return nothing,
 * or to b0, whose returned Parcel is read for the answer. The two manager getters turn the
 * returned binder into a typed interface, preferring an in-process object and otherwise wrapping
 * it in DiscoveryManagerProxy or SessionManagerProxy. Each reply is recycled once its value has
 * been read.
 */
package app.cast.session;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.a_2;
import com.google.android.gms.internal.cast.j0_2;

public final class CastContextProxy
        extends a_2
        implements ICastContext {

    public CastContextProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void reset() throws RemoteException {
        Parcel data = T();
        int i = j0_2.a;
        data.writeInt(0);
        o0(data, 14);
    }

    @Override
    public final IDiscoveryManager getDiscoveryManager() throws RemoteException {
        Parcel reply = b0(T(), 6);
        IBinder strongBinder = reply.readStrongBinder();
        IDiscoveryManager mgr;
        // A null binder in the reply yields a null manager rather than a proxy, so callers must
        // check for null.
        if (strongBinder == null) {
            mgr = null;
        } else {
            IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.cast.framework.IDiscoveryManager");
            // queryLocalInterface returns the object itself when the binder lives in this process,
            // so no proxy is built; the same descriptor string goes to the proxy, so both must
            // match what the remote side registered.
            mgr = localInterface instanceof IDiscoveryManager ? (IDiscoveryManager) localInterface : new DiscoveryManagerProxy(strongBinder, "com.google.android.gms.cast.framework.IDiscoveryManager");
        }
        reply.recycle();
        return mgr;
    }

    @Override
    public final ISessionManager getSessionManager() throws RemoteException {
        Parcel reply = b0(T(), 5);
        IBinder strongBinder = reply.readStrongBinder();
        ISessionManager mgr;
        if (strongBinder == null) {
            mgr = null;
        } else {
            IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.cast.framework.ISessionManager");
            mgr = localInterface instanceof ISessionManager ? (ISessionManager) localInterface : new SessionManagerProxy(strongBinder, "com.google.android.gms.cast.framework.ISessionManager");
        }
        reply.recycle();
        return mgr;
    }

    @Override
    public final int getRemoteVersion() throws RemoteException {
        Parcel reply = b0(T(), 13);
        int i = reply.readInt();
        reply.recycle();
        return i;
    }

    @Override
    public final void setClientCallbacks(com.google.android.gms.internal.cast.e callbacks) throws RemoteException {
        Parcel data = T();
        j0_2.d(data, callbacks);
        o0(data, 3);
    }
}
