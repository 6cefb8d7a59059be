/*
 * Mutable holder for the parts of a registration: the consumer run on register, the callbacks run
 * on unregister, the listener holder, the features and the version.
 */
package app.tasks;

import com.google.android.gms.common.Feature;

import app.cast.data.UnregisterCall;

public final class RegistrationBuilder<A, L>
{
    public com.google.android.gms.internal.cast.h0_2 client;
    public UnregisterCall callbacks;
    public ListenerHolder listenerHolder;
    public Feature[] features;
    public int featureVersion;
}
