/*
 * Abstract record of a listener registration: its ListenerHolder and optional required features,
 * which the register and unregister operations report as their required features.
 */
package app.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

public abstract class ListenerRegistration<A, L>
{
    public final ListenerHolder listenerHolder;
    @Nullable
    public final Feature[] features;

    public ListenerRegistration(@NonNull ListenerHolder listenerHolder,
        @Nullable Feature[] features, int featureVersion)
    {
        this.listenerHolder = listenerHolder;
        this.features = features;
    }
}
