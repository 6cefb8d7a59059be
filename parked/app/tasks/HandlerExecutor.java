/*
 * Executor that posts each runnable to the given ApiHandler, so tasks run later, in the order
 * posted, on that handler's looper thread.
 */
package app.tasks;

import android.os.Handler;

import java.util.concurrent.Executor;

import handlers.ApiHandler;

public final class HandlerExecutor implements Executor
{
    public final Handler handler;

    public HandlerExecutor(ApiHandler handler)
    {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable)
    {
        handler.post(runnable);
    }
}
