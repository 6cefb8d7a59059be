/*
 * Merges one device-status snapshot into the controller held by the owner, comparing each part
 * with the stored value before overwriting it. Metadata, volume and mute, active input, and
 * standby state each get their own check and callback, while the input state is stored with no
 * callback. While firstDeviceStatusUpdate is true, every guarded callback fires even for unchanged
 * values. The flag is cleared only at the very end, so all three guarded groups of the first run
 * see it set.
 */
package app.cast.data;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.cast.zzav;

import app.cast.internal.Logger;
import app.cast.internal.StringUtils;
import app.cast.session.ForwardingSessionCallback;

public final class DeviceStatusUpdater implements Runnable {
    public final zzab statusData;
    public final CastControllerHolder owner;

    public DeviceStatusUpdater(CastControllerHolder owner, zzab statusData) {
        this.owner = owner;
        this.statusData = statusData;
    }

    @Override
    public final void run() {
        CastDeviceController controller = this.owner.controller;
        boolean standbyChanged = false;
        boolean activeInputChanged = false;
        boolean changed = false;

        zzab status = this.statusData;
        ApplicationMetadata metadata = status.d;
        zzav inputState = status.f;

        ApplicationMetadata currentMetadata = controller.applicationMetadata;
        ForwardingSessionCallback callback = controller.sessionCallback;

        if (!StringUtils.areEqual(metadata, currentMetadata)) {
            controller.applicationMetadata = metadata;
            callback.onApplicationMetadataChanged(metadata);
        }

        double newVolume = status.a;
        // A NaN volume leaves the stored value alone, and differences up to 1e-7 count as equal;
        // for example, going from 0.5 to 0.50000005 differs by 5e-8 and is not a change.
        if (!Double.isNaN(newVolume) && Math.abs(newVolume - controller.volume) > 1.0E-7d) {
            controller.volume = newVolume;
            changed = true;
        }

        // Mute shares the changed flag with volume, so a mute toggle alone also triggers
        // onVolumeChanged.
        boolean newMuted = status.b;
        if (newMuted != controller.muted) {
            controller.muted = newMuted;
            changed = true;
        }

        Logger logger = CastDeviceController.LOGGER;
        logger.log("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b",
                Boolean.valueOf(changed), Boolean.valueOf(controller.firstDeviceStatusUpdate));

        if (callback != null && (changed || controller.firstDeviceStatusUpdate)) {
            callback.onVolumeChanged();
        }

        // result is discarded
        Double.isNaN(status.g);

        int newActiveInput = status.c;
        if (newActiveInput != controller.activeInput) {
            controller.activeInput = newActiveInput;
            activeInputChanged = true;
        }

        logger.log("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b",
                Boolean.valueOf(activeInputChanged), Boolean.valueOf(controller.firstDeviceStatusUpdate));

        if (callback != null && (activeInputChanged || controller.firstDeviceStatusUpdate)) {
            // The callback receives the value now stored on the controller, which equals
            // newActiveInput whether or not it changed.
            callback.onActiveInputChanged(controller.activeInput);
        }

        int newStandbyState = status.e;
        if (newStandbyState != controller.standbyState) {
            controller.standbyState = newStandbyState;
            standbyChanged = true;
        }

        logger.log("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b",
                Boolean.valueOf(standbyChanged), Boolean.valueOf(controller.firstDeviceStatusUpdate));

        if (callback != null && (standbyChanged || controller.firstDeviceStatusUpdate)) {
            callback.onStandbyChanged(controller.standbyState);
        }

        if (!StringUtils.areEqual(controller.inputState, inputState)) {
            controller.inputState = inputState;
        }
        controller.firstDeviceStatusUpdate = false;
    }
}
