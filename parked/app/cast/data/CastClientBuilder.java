/*
 * Factory hook that turns the API options object into a CastClientImpl for the given context,
 * looper and settings. The options must be a non-null StateChangeHandler, and its castDevice,
 * extras and launchFlags are passed through. Both listener arguments are cast to ApiClientImpl, so
 * any other listener type throws ClassCastException.
 */
package app.cast.data;

import android.content.Context;
import android.os.Looper;

import app.cast.data.CastApi.StateChangeHandler;
import app.cast.internal.CastClientImpl;
import app.common.internal.ClientSettings;
import app.common.internal.Preconditions;
import app.tasks.ApiClientImpl;

public final class CastClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.e a(Context context, Looper looper, ClientSettings settings,
                          Object apiOptions,
                          com.google.android.gms.common.api.d.a_2 connectionListener,
                          com.google.android.gms.common.api.d.b connectionFailedListener) {
        StateChangeHandler castOptions = (StateChangeHandler) apiOptions;
        Preconditions.checkNotNull(castOptions, "Setting the API options is required.");
        return new CastClientImpl(context, looper, settings, castOptions.castDevice, 0, castOptions.extras,
            castOptions.launchFlags, (ApiClientImpl) connectionListener, (ApiClientImpl) connectionFailedListener);
    }
}
