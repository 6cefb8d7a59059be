/*
 * Proxy that forwards IServiceLifecycle calls over a binder. onCreate and onDestroy send bare
 * Parcels to o0. onBind and onStartCommand write the Intent with j0_2.c, read their answer from
 * the Parcel that b0 returns, and recycle that Parcel afterwards.
 */
package app.cast.session;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.a_2;
import com.google.android.gms.internal.cast.j0_2;

public final class ServiceLifecycleProxy
        extends a_2
        implements IServiceLifecycle {

    public ServiceLifecycleProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final IBinder onBind(Intent intent) throws RemoteException {
        Parcel data = T();
        j0_2.c(data, intent);
        Parcel reply = b0(data, 3);
        IBinder strongBinder = reply.readStrongBinder();
        reply.recycle();
        return strongBinder;
    }

    @Override
    public final void onDestroy() throws RemoteException {
        o0(T(), 4);
    }

    @Override
    public final void onCreate() throws RemoteException {
        o0(T(), 1);
    }

    @Override
    public final int onStartCommand(int flags, int startId, Intent intent) throws RemoteException {
        Parcel data = T();
        // The Intent is written before flags and startId, so the receiver must read it first even
        // though it is the last Java parameter.
        j0_2.c(data, intent);
        data.writeInt(flags);
        data.writeInt(startId);
        Parcel reply = b0(data, 2);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }
}
