/*
 * Runnable whose kind picks one of two bodies. Kind 0 passes the captured RoomTrackingLiveData to
 * RoomTrackingLiveData$observer$1.a. Any other kind tears down the captured view's surface state.
 */
package androidx.room;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

public final class q_2 implements Runnable {

    // Selects which body run() executes
    public final int a;

    // Captured receiver for the selected body
    public final Object b;

    public q_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    public final void run() {
        switch (this.a) {
            case 0:
                RoomTrackingLiveData$observer$1.a((RoomTrackingLiveData) this.b);
                return;
            default:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.b;
                Surface surface = sphericalGLSurfaceView.h;
                // Listeners hear a() only if a Surface existed, and they hear it before anything
                // is released.
                if (surface != null) {
                    for (SphericalGLSurfaceView.b listener : sphericalGLSurfaceView.a) {
                        listener.a();
                    }
                }
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.g;
                if (surfaceTexture != null) {
                    // The SurfaceTexture is released before the Surface built on it.
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Clearing both fields makes a second run a no-op: no listeners fire and nothing
                // is released twice.
                sphericalGLSurfaceView.g = null;
                sphericalGLSurfaceView.h = null;
                return;
        }
    }
}
