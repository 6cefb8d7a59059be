/*
 * Relays connection events from DownloadManageListener to the IConnectionCallbacks held on a
 * CastSession. Every handler reads session.connectionCallbacks afresh and returns quietly when it
 * is null. Otherwise it forwards the event, logging any RemoteException with the method name
 * instead of rethrowing it.
 */
package app.cast.session;

import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

import app.cast.data.DownloadManageListener;

public final class ConnectionEventForwarder extends DownloadManageListener {

    public final CastSession session;

    public ConnectionEventForwarder(CastSession castSession) {
        this.session = castSession;
    }

    @Override
    public final void onConnected() {
        CastSession castSession = this.session;
        IConnectionCallbacks iConnectionCallbacks = castSession.connectionCallbacks;
        // Because the callbacks are read on each event, setting or clearing them on the session
        // takes effect at the next event; with none set, the event is dropped and the media client
        // is not touched either.
        if (iConnectionCallbacks == null) {
            return;
        }

        try {
            // The media client, when present, is handled before the remote callback is called.
            com.google.android.gms.cast.framework.media.b mediaClient = castSession.mediaClient;
            if (mediaClient != null) {
                mediaClient.y();
            }

            iConnectionCallbacks.onConnected();
        } catch (RemoteException e) {
            String simpleName = IConnectionCallbacks.class.getSimpleName();
            CastSession.logger.log(e, "Unable to call %s on %s.", "onConnected", simpleName);
        }
    }

    @Override
    public final void onConnectionFailed(int status) {
        IConnectionCallbacks iConnectionCallbacks = this.session.connectionCallbacks;
        if (iConnectionCallbacks == null) {
            return;
        }

        try {
            iConnectionCallbacks.onConnectionFailed(new ConnectionResult(status));
        } catch (RemoteException e) {
            String simpleName = IConnectionCallbacks.class.getSimpleName();
            CastSession.logger.log(e, "Unable to call %s on %s.", "onConnectionFailed", simpleName);
        }
    }

    @Override
    public final void onConnectionSuspended(int status) {
        IConnectionCallbacks iConnectionCallbacks = this.session.connectionCallbacks;
        if (iConnectionCallbacks == null) {
            return;
        }

        try {
            iConnectionCallbacks.onConnectionSuspended(status);
        } catch (RemoteException e) {
            String simpleName = IConnectionCallbacks.class.getSimpleName();
            CastSession.logger.log(e, "Unable to call %s on %s.", "onConnectionSuspended", simpleName);
        }
    }

    @Override
    public final void onDisconnected(int status) {
        IConnectionCallbacks iConnectionCallbacks = this.session.connectionCallbacks;
        if (iConnectionCallbacks == null) {
            return;
        }

        try {
            // A disconnect is reported to the remote side as onConnectionFailed with a
            // ConnectionResult built from the same status; only the logged method name differs
            // from onConnectionFailed.
            iConnectionCallbacks.onConnectionFailed(new ConnectionResult(status));
        } catch (RemoteException e) {
            String simpleName = IConnectionCallbacks.class.getSimpleName();
            CastSession.logger.log(e, "Unable to call %s on %s.", "onDisconnected", simpleName);
        }
    }
}
