/*
 * Immutable description of a task call, holding optional required features, an auto-resolve flag
 * and a feature version; it is built through the nested builder.
 */
package app.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

import common.Preconditions;

public abstract class TaskRequest<A, ResultT>
{
    @Nullable
    public final Feature[] features;
    public final boolean autoResolve;
    public final int featureVersion;

    public TaskRequest(@Nullable Feature[] features, boolean autoResolve, int featureVersion)
    {
        this.features = features;
        // Auto-resolve is kept only when features are given: features null with autoResolve true
        // stores false.
        this.autoResolve = features != null && autoResolve;
        this.featureVersion = featureVersion;
    }

    @NonNull
    public static <A, ResultT> TaskRequestBuilder<A, ResultT> newBuilder()
    {
        TaskRequestBuilder builder = new TaskRequestBuilder<>();
        // Builders start with auto-resolve on, version 0, and no features or executor.
        builder.autoResolve = true;
        builder.featureVersion = 0;
        return builder;
    }

    public static final class TaskRequestBuilder<A, ResultT>
    {
        public Feature[] features;
        public boolean autoResolve;
        public TwoArgConsumer executor;
        public int featureVersion;

        @NonNull
        public final ExecutableRequest build()
        {
            // An executor must be set before building; the condition executor != null is passed to
            // Preconditions.check.
            Preconditions.check("execute parameter required", executor != null);
            return new ExecutableRequest(this, features, autoResolve, featureVersion);
        }
    }
}
