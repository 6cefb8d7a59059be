/*
 * Binder interface that mirrors the Android Service lifecycle callbacks, so ServiceLifecycleProxy
 * can forward each one to a remote implementation; onBind may return null.
 */
package app.cast.session;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

public interface IServiceLifecycle
        extends IInterface {

    @Nullable
    IBinder onBind(Intent intent) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onCreate() throws RemoteException;

    int onStartCommand(int flags, int startId, Intent intent) throws RemoteException;
}
