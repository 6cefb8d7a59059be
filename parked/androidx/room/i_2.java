/*
 * Function0 callback with two bodies picked by kind: 0 passes the captured Runnable to
 * RoomDatabase.d, and any other kind runs TaskRunnerUtils.compute on the captured TaskHolder with
 * its own params.
 */
package androidx.room;

import taskutil.TaskRunnerUtils;

import kotlin.jvm.functions.Function0;

import task.TaskHolder;

public final class i_2 implements Function0 {

    // Selects which body invoke() runs
    public final int a;

    // Captured receiver for the selected body
    public final Object b;

    public i_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    public final Object invoke() {
        switch (this.a) {
            case 0:
                return RoomDatabase.d((Runnable) this.b);
            default:
                // For any kind other than 0, b must be a TaskHolder, or the cast throws
                // ClassCastException.
                TaskHolder taskHolder = (TaskHolder) this.b;
                return TaskRunnerUtils.compute(taskHolder, taskHolder.params);
        }
    }
}
