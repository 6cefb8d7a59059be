/*
 * Tracks outstanding results and task sources in weak maps, each mapped to a Boolean flag, so they
 * can be failed together with one Status. failAll copies both maps while holding their locks, then
 * fails the entries outside the locks.
 */
package app.tasks;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import task.TaskSource;

public final class ResultTracker
{
    /**
     * WeakHashMap entries vanish once their key is no longer referenced elsewhere; the
     * synchronized wrapper guards single calls, but copying needs the explicit lock used in
     * failAll.
     */
    public final Map pendingResults = Collections.synchronizedMap(new WeakHashMap());
    public final Map pendingTasks = Collections.synchronizedMap(new WeakHashMap());

    public final void failAll(boolean shouldFailAll, Status status)
    {
        HashMap resultsCopy;
        synchronized (pendingResults)
        {
            resultsCopy = new HashMap(pendingResults);
        }
        HashMap tasksCopy;
        synchronized (pendingTasks)
        {
            tasksCopy = new HashMap(pendingTasks);
        }
        // Looping over the copies lets completion callbacks, such as TrackerRemovalCallback
        // removing from pendingTasks, change the live maps safely; with shouldFailAll false, only
        // entries flagged TRUE are touched.
        for (Map.Entry entry : (Set<Map.Entry>) resultsCopy.entrySet())
        {
            if (shouldFailAll || ((Boolean) entry.getValue()).booleanValue())
            {
                ((BasePendingResult) entry.getKey()).c(status);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) tasksCopy.entrySet())
        {
            if (shouldFailAll || ((Boolean) entry.getValue()).booleanValue())
            {
                ((TaskSource) entry.getKey()).setException(new ApiException(status));
            }
        }
    }
}
