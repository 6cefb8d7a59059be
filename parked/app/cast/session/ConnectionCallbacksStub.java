/*
 * Abstract base joining t_2 with IConnectionCallbacks, leaving every callback for subclasses to
 * implement.
 */
package app.cast.session;

import com.google.android.gms.internal.cast.t_2;

/**
 * Connection callbacks
 */
public abstract class ConnectionCallbacksStub
        extends t_2
        implements IConnectionCallbacks {

    public static final int defaultFlags = 0;

    protected ConnectionCallbacksStub() {
        super(null);
    }

}
