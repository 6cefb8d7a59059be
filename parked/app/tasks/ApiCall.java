/*
 * Abstract base for calls run against an ApiClientImpl. Each call carries an integer code fixed at
 * construction. Subclasses define how to run, how to fail with a Status or an exception, and how
 * to register with a ResultTracker.
 */
package app.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public abstract class ApiCall
{
    public final int statusCode;

    public ApiCall(int statusCode)
    {
        this.statusCode = statusCode;
    }

    public static Status statusFromRemoteException(RemoteException e)
    {
        // The message is the simple class name, a colon, then the localized message; a null
        // message gives, for example, "DeadObjectException: null".
        String s = e.getClass().getSimpleName() + ": " + e.getLocalizedMessage();
        return new Status(19, s, null, null);
    }

    public abstract void failWithStatus(@NonNull Status status);

    public abstract void failWithException(@NonNull Exception exception);

    public abstract void runTask(ApiClientImpl apiClient)
        throws DeadObjectException;

    public abstract void notifyTracker(@NonNull ResultTracker resultTracker, boolean canceled);
}
