/*
 * Abstract base joining t_2 with ISessionControl; subclasses supply every interface method.
 */
package app.cast.session;

import com.google.android.gms.internal.cast.t_2;

public abstract class SessionControlStub
        extends t_2
        implements ISessionControl {

    public static final int defaultFlags = 0;

    protected SessionControlStub() {
        super(null);
    }

}
