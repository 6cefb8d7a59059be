/*
 * Runnable, marked for the main thread, that carries a ConnectionFailure describing a failed
 * connection and its error code.
 */
package app.tasks;

import androidx.annotation.MainThread;

public final class FailureRunnable implements Runnable
{
    public final ConnectionFailure result;

    public FailureRunnable(ConnectionErrorCallback receiver, ConnectionFailure result)
    {
        this.result = result;
    }

    @Override
    @MainThread
    public final void run()
    {
        throw null;
    }
}
