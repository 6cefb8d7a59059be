/*
 * Function0 adapter whose invoke() returns FrameworkSQLiteDatabase.g()'s result.
 */
package androidx.sqlite.db.framework;

import kotlin.jvm.functions.Function0;

public final class e  implements Function0 {
    public final Object invoke() {
        return FrameworkSQLiteDatabase.g();
    }
}
