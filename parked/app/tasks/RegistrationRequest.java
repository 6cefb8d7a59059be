/*
 * ListenerRegistration that also keeps its RegistrationBuilder; RegisterPairOperation reads the
 * builder's client consumer and the listener holder from it.
 */
package app.tasks;

import com.google.android.gms.common.Feature;

public final class RegistrationRequest extends ListenerRegistration
{
    public final RegistrationBuilder builder;

    public RegistrationRequest(
        RegistrationBuilder builder, ListenerHolder listenerHolder, Feature[] features, int featureVersion)
    {
        super(listenerHolder, features, featureVersion);
        this.builder = builder;
    }
}
