/*
 * Abstract base for operations whose result goes into a TaskSource; subclasses implement
 * doExecute, and runTask turns whatever it throws into task failures.
 */
package app.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import task.TaskSource;

public abstract class TaskOperation extends ApiCallBase
{
    public final TaskSource taskSource;

    public TaskOperation(int i, TaskSource taskSource)
    {
        super(i);
        this.taskSource = taskSource;
    }

    @Override
    public final void failWithStatus(@NonNull Status status)
    {
        // Wraps the status directly in an ApiException, with no mapper involved.
        ApiException exception = new ApiException(status);
        taskSource.setException(exception);
    }

    @Override
    public final void failWithException(@NonNull Exception exception)
    {
        taskSource.setException(exception);
    }

    @Override
    public final void runTask(ApiClientImpl apiClient)
        throws DeadObjectException
    {
        try
        {
            // lets the checked exceptions below be caught; doExecute does not declare them
            if (false)
            {
                throw (DeadObjectException) null;
            }
            doExecute(apiClient);
        }
        catch (DeadObjectException e)
        {
            // The task is failed first and the exception rethrown afterward, so the task source
            // completes even though the caller still sees the dead object.
            failWithStatus(ApiCall.statusFromRemoteException(e));
            throw e;
        }
        catch (RemoteException remoteException)
        {
            failWithStatus(ApiCall.statusFromRemoteException(remoteException));
        }
        catch (RuntimeException exception)
        {
            // Runtime failures complete the task exceptionally instead of escaping runTask.
            taskSource.setException(exception);
        }
    }

    public abstract void doExecute(ApiClientImpl apiClient);
}
