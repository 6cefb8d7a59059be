/*
 * Fans CastApi.CastCallback events out to every callback registered on a CastSession. Each handler
 * copies session.callbacks into a new HashSet and calls the same method, with the same argument,
 * on each entry. An application disconnect first ends the session and notifies the session
 * control, and only then fans out.
 */
package app.cast.session;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.ApplicationMetadata;

import app.cast.data.CastApi;

import java.util.HashSet;
import java.util.Iterator;

public final class ForwardingSessionCallback extends CastApi.CastCallback {

    public final CastSession session;

    public ForwardingSessionCallback(CastSession castSession) {
        this.session = castSession;
    }

    @Override
    public final void onActiveInputStateChanged(int status) {
        // Iterating a copy lets a callback add or remove itself from session.callbacks during
        // dispatch without disturbing this loop; the HashSet also drops duplicates and gives no
        // fixed call order.
        Iterator<CastApi.CastCallback> it = new HashSet(this.session.callbacks).iterator();
        while (it.hasNext()) {
            it.next().onActiveInputStateChanged(status);
        }
    }

    @Override
    public final void onApplicationDisconnected(int status) {
        CastSession castSession = this.session;
        // handleSessionEnded runs before the session control and the listeners are told. A
        // RemoteException from the session control is only logged, so the listeners are still
        // called.
        CastSession.handleSessionEnded(castSession, status);
        ISessionControl sessionControl = castSession.sessionControl;
        if (sessionControl != null) {
            try {
                sessionControl.notifySessionEnded(status);
            } catch (RemoteException e) {
                String simpleName1 = ISessionControl.class.getSimpleName();
                Session.logger.log(e, "Unable to call %s on %s.", "notifySessionEnded", simpleName1);
            }
        }
        Iterator<CastApi.CastCallback> it = new HashSet(castSession.callbacks).iterator();
        while (it.hasNext()) {
            it.next().onApplicationDisconnected(status);
        }
    }

    @Override
    public final void onApplicationMetadataChanged(@Nullable ApplicationMetadata applicationMetadata) {
        Iterator<CastApi.CastCallback> it = new HashSet(this.session.callbacks).iterator();
        while (it.hasNext()) {
            it.next().onApplicationMetadataChanged(applicationMetadata);
        }
    }

    @Override
    public final void onApplicationStatusChanged() {
        Iterator<CastApi.CastCallback> it = new HashSet(this.session.callbacks).iterator();
        while (it.hasNext()) {
            it.next().onApplicationStatusChanged();
        }
    }

    @Override
    public final void onStandbyStateChanged(int status) {
        Iterator<CastApi.CastCallback> it = new HashSet(this.session.callbacks).iterator();
        while (it.hasNext()) {
            it.next().onStandbyStateChanged(status);
        }
    }

    @Override
    public final void onVolumeChanged() {
        Iterator<CastApi.CastCallback> it = new HashSet(this.session.callbacks).iterator();
        while (it.hasNext()) {
            it.next().onVolumeChanged();
        }
    }
}
