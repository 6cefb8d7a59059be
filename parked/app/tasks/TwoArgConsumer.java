/*
 * Functional interface taking two non-null arguments and returning nothing; requests use it for
 * executors and registrations use it for callbacks.
 */
package app.tasks;

import androidx.annotation.NonNull;

public interface TwoArgConsumer<T, U>
{
    void accept(@NonNull T t, @NonNull U u);
}
