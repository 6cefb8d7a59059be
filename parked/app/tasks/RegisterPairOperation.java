/*
 * Performs a listener registration under code 3. It runs the request builder's client consumer
 * with the client and task source, then records the pair under the holder's cached key. It always
 * auto-resolves missing features and never registers with a ResultTracker.
 */
package app.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

import task.TaskSource;

public final class RegisterPairOperation extends TaskOperation
{
    public final RegistrationPair registration;

    public RegisterPairOperation(RegistrationPair registration, TaskSource taskSource)
    {
        super(3, taskSource);
        this.registration = registration;
    }

    @Override
    public final void notifyTracker(@NonNull ResultTracker tracker, boolean isFailed)
    {
    }

    @Override
    public final boolean autoResolvesMissingFeatures(ApiClientImpl apiClient)
    {
        return true;
    }

    @Override
    @Nullable
    public final Feature[] getRequiredFeatures(ApiClientImpl apiClient)
    {
        return registration.request.features;
    }

    @Override
    public final void doExecute(ApiClientImpl apiClient)
    {
        RegistrationPair reg = registration;
        RegistrationRequest request = reg.request;
        com.google.android.gms.common.api.a_2.e client = apiClient.client;
        TaskSource taskSource = this.taskSource;
        request.builder.client.accept(client, taskSource);
        ListenerHolder.ListenerKey key = reg.request.listenerHolder.cachedKey;
        // Without a cached key the pair is not recorded, so a later UnregisterOperation finds
        // nothing and completes its task with false.
        if (key != null)
        {
            apiClient.registrations.put(key, reg);
        }
    }
}
