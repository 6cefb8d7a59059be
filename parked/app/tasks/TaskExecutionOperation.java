/*
 * Runs a request built through TaskRequestBuilder against an ApiClientImpl and reports the outcome
 * through a TaskSource. runTask hands the client and task source to the request's executor and
 * turns remote or runtime failures into task exceptions. notifyTracker registers the task source
 * with a ResultTracker until it completes. Feature requirements come straight from the request.
 */
package app.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import common.ApiExceptions;
import task.TaskSource;

public final class TaskExecutionOperation extends ApiCallBase
{
    public final TaskSource taskSource;
    public final ExecutableRequest request;
    public final ExceptionMapper exceptionMapper;

    public TaskExecutionOperation(int i, ExecutableRequest request, TaskSource taskSource, ExceptionMapper exceptionMapper)
    {
        super(i);
        this.taskSource = taskSource;
        this.request = request;
        this.exceptionMapper = exceptionMapper;
        // Code 2 cannot be combined with auto-resolve; autoResolve is already false when there are
        // no features, so features null with code 2 passes this check.
        if (i == 2 && request.autoResolve)
        {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void failWithStatus(@NonNull Status status)
    {
        // getClass() throws if exceptionMapper is null, so a mapper is required even though the
        // status is converted by ApiExceptions.fromStatus.
        exceptionMapper.getClass();
        ApiException exception = ApiExceptions.fromStatus(status);
        taskSource.setException(exception);
    }

    @Override
    public final void failWithException(@NonNull Exception exception)
    {
        taskSource.setException(exception);
    }

    @Override
    public final void runTask(ApiClientImpl apiClient)
    {
        try
        {
            // lets the checked exceptions below be caught; the executor does not declare them
            if (false)
            {
                throw (DeadObjectException) null;
            }
            request.builder.executor.accept(apiClient.client, taskSource);
        }
        catch (DeadObjectException e)
        {
            // A dead remote object is rethrown unchecked without completing the task source,
            // unlike TaskOperation, which fails the task first.
            throw sneakyThrow(e);
        }
        catch (RemoteException remoteException)
        {
            failWithStatus(ApiCall.statusFromRemoteException(remoteException));
        }
        catch (RuntimeException exception)
        {
            taskSource.setException(exception);
        }
    }

    @Override
    public final void notifyTracker(@NonNull ResultTracker tracker, boolean isFailed)
    {
        tracker.pendingTasks.put(taskSource, Boolean.valueOf(isFailed));
        // The completion listener removes the entry again, so the tracker holds only tasks that
        // are still pending.
        taskSource.task.addCompleteListener(new TrackerRemovalCallback(tracker, taskSource));
    }

    @Override
    public final boolean autoResolvesMissingFeatures(ApiClientImpl apiClient)
    {
        return request.autoResolve;
    }

    @Override
    @Nullable
    public final Feature[] getRequiredFeatures(ApiClientImpl apiClient)
    {
        return request.features;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // At the call site T is inferred as RuntimeException, so the checked exception passes
        // without a throws clause.
        throw (T) thrown;
    }
}
