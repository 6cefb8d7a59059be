/*
 * Function4 that casts its four untyped arguments and forwards them, together with the stored
 * SupportSQLiteQuery, to FrameworkSQLiteDatabase.r.
 */
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.jvm.functions.Function4;

public final class b  implements Function4 {

    /**
     * Set once in the constructor and passed on every invoke().
     */
    public final SupportSQLiteQuery a;

    public b(SupportSQLiteQuery supportSQLiteQuery) {
        this.a = supportSQLiteQuery;
    }

    /**
     * Callers must supply the arguments in this order: database, cursor driver, String, query. A
     * different order fails at the casts.
     */
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        SQLiteCursorDriver sQLiteCursorDriver = (SQLiteCursorDriver) obj2;
        String str = (String) obj3;
        SQLiteQuery sQLiteQuery = (SQLiteQuery) obj4;
        return FrameworkSQLiteDatabase.r(this.a, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
    }
}
