/*
 * Function0 adapter whose invoke() returns TriggerBasedInvalidationTracker.a()'s result.
 */
package androidx.room;

import kotlin.jvm.functions.Function0;

public final class y_2 implements Function0 {
    public final Object invoke() {
        return TriggerBasedInvalidationTracker.a();
    }
}
