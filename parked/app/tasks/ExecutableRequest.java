/*
 * Concrete TaskRequest that keeps its builder so TaskExecutionOperation can later call the
 * builder's executor; features and flags go to the superclass.
 */
package app.tasks;

import com.google.android.gms.common.Feature;

public final class ExecutableRequest extends TaskRequest
{
    public final TaskRequestBuilder builder;

    public ExecutableRequest(TaskRequestBuilder builder, Feature[] features, boolean autoResolve, int featureVersion)
    {
        super(features, autoResolve, featureVersion);
        this.builder = builder;
    }
}
