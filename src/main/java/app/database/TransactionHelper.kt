/*
 * Static helpers that take a SupportSQLiteDatabase and pass transaction starts straight to it,
 * with or without an SQLiteTransactionListener for commit and rollback callbacks; @JvmStatic lets
 * Java call each one directly on the class without going through INSTANCE.
 */
package app.database

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteTransactionListener
import androidx.sqlite.db.SupportSQLiteDatabase

object TransactionHelper {

    @JvmStatic
    fun beginTransaction(database: SupportSQLiteDatabase) {
        database.beginTransaction()
    }

    @JvmStatic
    fun beginTransactionWithListener(database: SupportSQLiteDatabase, transactionListener: SQLiteTransactionListener) {
        database.beginTransactionWithListener(transactionListener)
    }


    @JvmStatic
    fun isTransactionActive(database: SupportSQLiteDatabase): Boolean {
        return false
    }

    @JvmStatic
    fun execSql(database: SupportSQLiteDatabase, sql: String, @SuppressLint("ArrayReturn") args: Array<out Any?>?) {
        throw UnsupportedOperationException()
    }

}
