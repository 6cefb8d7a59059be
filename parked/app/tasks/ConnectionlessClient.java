/*
 * Client variant that throws UnsupportedOperationException when a connection-failed listener is
 * registered or unregistered; every other behavior comes from its superclass.
 */
package app.tasks;

import androidx.annotation.NonNull;

public class ConnectionlessClient extends com.google.android.gms.common.api.d
{
    @Override
    public final void registerConnectionFailedListener(@NonNull com.google.android.gms.common.api.d.b connectionFailedListener)
    {
        // Throwing at call time makes the misuse show up at once instead of silently dropping the
        // listener.
        throw new UnsupportedOperationException("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
    }

    @Override
    public final void unregisterConnectionFailedListener(@NonNull com.google.android.gms.common.api.d.b connectionFailedListener)
    {
        throw new UnsupportedOperationException("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
    }
}
