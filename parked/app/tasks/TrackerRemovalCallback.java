/*
 * Completion listener that removes its task source from the tracker's pendingTasks once the task
 * finishes, whatever the outcome. TaskExecutionOperation.notifyTracker pairs it with each tracked
 * task, so failAll never reaches finished tasks.
 */
package app.tasks;

import androidx.annotation.NonNull;

import task.CompletionListener;
import task.Task;
import task.TaskSource;

public final class TrackerRemovalCallback implements CompletionListener
{
    public final ResultTracker tracker;
    public final TaskSource taskSource;

    public TrackerRemovalCallback(ResultTracker tracker, TaskSource taskSource)
    {
        this.tracker = tracker;
        this.taskSource = taskSource;
    }

    @Override
    public final void onComplete(@NonNull Task task)
    {
        tracker.pendingTasks.remove(taskSource);
    }
}
