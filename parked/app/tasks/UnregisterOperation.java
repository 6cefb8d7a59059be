/*
 * Removes a listener registration stored under a ListenerKey in ApiClientImpl.registrations and
 * runs its unregister callbacks. When nothing was registered, it completes the task with false.
 * Feature needs and auto-resolve follow the stored registration, and it never registers with a
 * ResultTracker.
 */
package app.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

import task.TaskImpl;
import task.TaskSource;

public final class UnregisterOperation extends TaskOperation
{
    public final ListenerHolder.ListenerKey key;

    public UnregisterOperation(ListenerHolder.ListenerKey key, TaskSource taskSource)
    {
        super(4, taskSource);
        this.key = key;
    }

    @Override
    public final void notifyTracker(@NonNull ResultTracker tracker, boolean isFailed)
    {
    }

    @Override
    public final boolean autoResolvesMissingFeatures(ApiClientImpl apiClient)
    {
        return (RegistrationPair) apiClient.registrations.get(key) != null;
    }

    @Override
    @Nullable
    public final Feature[] getRequiredFeatures(ApiClientImpl apiClient)
    {
        RegistrationPair reg = (RegistrationPair) apiClient.registrations.get(key);
        if (reg == null)
        {
            return null;
        }
        return reg.request.features;
    }

    @Override
    public final void doExecute(ApiClientImpl apiClient)
    {
        // remove both reads and drops the entry, so a second unregister for the same key takes the
        // else branch.
        RegistrationPair reg = (RegistrationPair) apiClient.registrations.remove(key);
        if (reg != null)
        {
            com.google.android.gms.common.api.a_2.e client = apiClient.client;
            TaskSource taskSource = this.taskSource;
            reg.operation.builder.callbacks.accept(client, taskSource);
            // With the cached key cleared, a later RegisterPairOperation for this holder records
            // nothing until a key is cached again.
            reg.request.listenerHolder.cachedKey = null;
        }
        else
        {
            TaskSource taskSource = this.taskSource;
            Boolean result = Boolean.FALSE;
            TaskImpl completionSource = taskSource.task;
            synchronized (completionSource.lock)
            {
                // A task that is already complete is left untouched; the result is set under the
                // lock, and listeners are flushed only after the lock is released.
                if (completionSource.completed)
                {
                    return;
                }
                completionSource.completed = true;
                completionSource.result = result;
            }
            completionSource.listenerQueue.flush(completionSource);
        }
    }
}
