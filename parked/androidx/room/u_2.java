/*
 * Function1 adapter that passes a SQLiteStatement to TransactorKt.a and returns its result.
 */
package androidx.room;

import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class u_2  implements Function1 {
    public final Object invoke(Object obj) {
        return TransactorKt.a((SQLiteStatement) obj);
    }
}
