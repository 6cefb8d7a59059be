/*
 * Applies one application-status update to the controller reached through the owner holder. It
 * stores the incoming string when it differs from applicationStatus, then calls
 * onApplicationStatusChanged if the value changed or this is the first update. Finally it clears
 * firstApplicationStatusUpdate, so later updates that carry no change stay silent.
 */
package app.cast.data;

import com.google.android.gms.cast.internal.zza;

import app.cast.internal.StringUtils;
import app.cast.session.ForwardingSessionCallback;

public final class ApplicationStatusUpdater implements Runnable {
    public final zza status;
    public final CastControllerHolder owner;

    public ApplicationStatusUpdater(CastControllerHolder owner, zza status) {
        this.owner = owner;
        this.status = status;
    }

    @Override
    public final void run() {
        CastDeviceController controller = this.owner.controller;
        boolean hasChanged = !StringUtils.areEqual(this.status.a, controller.applicationStatus);
        if (hasChanged) {
            controller.applicationStatus = this.status.a;
        }
        CastDeviceController.LOGGER.log("hasChanged=%b, mFirstApplicationStatusUpdate=%b", hasChanged,
            Boolean.valueOf(controller.firstApplicationStatusUpdate));
        ForwardingSessionCallback listener = controller.sessionCallback;
        if (listener != null && (hasChanged || controller.firstApplicationStatusUpdate)) {
            listener.onApplicationStatusChanged();
        }
        controller.firstApplicationStatusUpdate = false;
    }
}
