/*
 * Binder interface that registers client callbacks, hands out the session and discovery managers,
 * offers a reset and returns an int from the remote side; CastContextProxy implements it over a
 * binder.
 */
package app.cast.session;

import android.os.IInterface;
import android.os.RemoteException;

public interface ICastContext extends IInterface {
    /**
     * Sets the manager client callbacks.
     */
    void setClientCallbacks(com.google.android.gms.internal.cast.e cb) throws RemoteException;

    void reset() throws RemoteException;

    /**
     * Obtains the session manager.
     */
    ISessionManager getSessionManager() throws RemoteException;

    IDiscoveryManager getDiscoveryManager() throws RemoteException;

    int getRemoteVersion() throws RemoteException;
}
