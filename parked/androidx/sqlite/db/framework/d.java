/*
 * Function0 adapter whose invoke() returns FrameworkSQLiteDatabase.p()'s result.
 */
package androidx.sqlite.db.framework;

import kotlin.jvm.functions.Function0;

public final class d implements Function0 {
    public final Object invoke() {
        return FrameworkSQLiteDatabase.p();
    }
}
