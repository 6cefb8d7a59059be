/*
 * Function1 adapter that passes a SQLiteStatement to RoomRawQuery.a and returns its result.
 */
package androidx.room;

import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class o_2  implements Function1 {
    public final Object invoke(Object obj) {
        return RoomRawQuery.a((SQLiteStatement) obj);
    }
}
