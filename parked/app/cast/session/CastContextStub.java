/*
 * Abstract base joining t_2 with ICastContext; subclasses supply every interface method.
 */
package app.cast.session;

import com.google.android.gms.internal.cast.t_2;

public abstract class CastContextStub
        extends t_2
        implements ICastContext {
    
    public static final int defaultFlags = 0;

    protected CastContextStub() {
        super(null);
    }
}
