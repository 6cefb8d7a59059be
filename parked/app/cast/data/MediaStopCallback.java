/*
 * Given a cast client and a task completion source, sends the stored session id to the client's
 * service and then completes the task with a null result. Preconditions refuses the request while
 * connectionState is 1. A second send of the same id follows only when a callback was supplied at
 * construction.
 */
package app.cast.data;

import android.os.Parcel;

import app.async.TaskCompletionSource;
import app.cast.data.CastApi.ClickListener;
import app.cast.internal.CastClientImpl;
import app.cast.internal.CastServiceProxy;
import app.common.internal.Preconditions;
import app.tasks.TwoArgConsumer;

public final class MediaStopCallback implements TwoArgConsumer {
    public final ClickListener callback;
    public final CastDeviceController controller;
    public final String sessionId;

    public MediaStopCallback(CastDeviceController controller, String sessionId,
            com.google.android.gms.cast.framework.media.b callback) {
        this.controller = controller;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public final void accept(Object client, Object callback) {
        CastClientImpl target = (CastClientImpl) client;
        TaskCompletionSource cb = (TaskCompletionSource) callback;
        Preconditions.checkState(this.controller.connectionState != 1, "Not active connection");
        com.google.android.gms.internal.cast.a_2 service = (CastServiceProxy) target.getService();
        Parcel parcel = service.T();
        String id = this.sessionId;
        parcel.writeString(id);
        service.p0(parcel, 12);
        // The same id goes out again under code 11 on a fresh parcel, after the code 12 send.
        if (this.callback != null) {
            com.google.android.gms.internal.cast.a_2 secondService = (CastServiceProxy) target.getService();
            Parcel secondParcel = secondService.T();
            secondParcel.writeString(id);
            secondService.p0(secondParcel, 11);
        }
        cb.setResult(null);
    }
}
