/*
 * Binder interface for connection and application lifecycle events, sent across processes by
 * ConnectionCallbacksProxy and fed by ConnectionEventForwarder from a CastSession.
 */
package app.cast.session;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.ConnectionResult;

public interface IConnectionCallbacks
        extends IInterface {

    void onConnected() throws RemoteException;

    void onConnectionSuspended(int i) throws RemoteException;

    void onConnectionFailed(ConnectionResult connectionResult) throws RemoteException;

    /**
     * The proxy writes these arguments in the declared order, and sessionId may be null.
     */
    void onApplicationConnected(
            ApplicationMetadata applicationMetadata,
            @Nullable String sessionId,
            String applicationStatus,
            boolean ignored
    ) throws RemoteException;

    void onApplicationConnectionFailed(int status) throws RemoteException;

    void onApplicationDisconnected(boolean false_or_true) throws RemoteException;

}
