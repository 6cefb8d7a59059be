/*
 * Abstract base joining t_2 with IServiceLifecycle; subclasses supply every interface method.
 */
package app.cast.session;

import com.google.android.gms.internal.cast.t_2;

public abstract class ServiceLifecycleStub
        extends t_2
        implements IServiceLifecycle {

    public static final int defaultFlags = 0;

    protected ServiceLifecycleStub() {
        super(null);
    }

}
