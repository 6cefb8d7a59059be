/*
 * Serves two separate uses through three loosely typed fields. Built from a controller and two
 * strings, accept sends both strings to the client's cast service and then records the task
 * completion source as the controller's single pending callback. Built from a mask list, it
 * instead fills two parallel lists with one entry per mask and keeps the original list in payload.
 */
package app.cast.data;

import android.os.Parcel;

import com.airbnb.lottie.model.content.Mask;

import app.animation.ShapeKeyframeAnimation;
import app.async.TaskCompletionSource;
import app.cast.internal.CastClientImpl;
import app.cast.internal.CastServiceProxy;
import app.common.internal.Preconditions;
import app.tasks.TwoArgConsumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class DeviceStringRequest implements TwoArgConsumer {
    public final Object controller;
    public final Serializable message;
    public final Object payload;

    @Override
    public void accept(Object target, Object callback) {
        CastDeviceController source = (CastDeviceController) controller;
        String msg = (String) message;
        String payloadStr = (String) payload;
        CastClientImpl client = (CastClientImpl) target;
        TaskCompletionSource cb = (TaskCompletionSource) callback;
        // Throws before any parcel is written when the controller reports no connection.
        Preconditions.checkState(source.isConnected(), "Not connected to device");
        com.google.android.gms.internal.cast.a_2 service = (CastServiceProxy) client.getService();
        Parcel parcel = service.T();
        parcel.writeString(msg);
        parcel.writeString(payloadStr);
        int ignored = com.google.android.gms.internal.cast.j0_2.a;
        // both strings plus a zero flag go out as transaction 14
        parcel.writeInt(0);
        service.p0(parcel, 14);
        // Under the controller's lock, at most one callback stays pending: an existing one is
        // handed to fail with 2477 before the new one replaces it.
        synchronized (source.lock) {
            if (source.pendingCallback != null) {
                source.fail(2477);
            }
            source.pendingCallback = cb;
        }
    }

    public DeviceStringRequest(CastDeviceController controller, String msg, String payload) {
        this.controller = controller;
        this.message = msg;
        this.payload = payload;
    }

    public DeviceStringRequest(List masks) {
        this.payload = masks;
        this.controller = new ArrayList<>(masks.size());
        this.message = new ArrayList<>(masks.size());

        // Index i of both controller and message comes from mask i, so the two lists stay aligned
        // with the input list.
        for (int i = 0; i < masks.size(); i++) {
            ((ArrayList) this.controller).add(new ShapeKeyframeAnimation(((Mask) masks.get(i)).b.points));
            ((ArrayList) this.message).add(((Mask) masks.get(i)).c.createAnimation());
        }
    }
}
