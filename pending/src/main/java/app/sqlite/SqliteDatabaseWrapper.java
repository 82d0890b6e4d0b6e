/*
 * Forwards transaction, execution, query and close calls one to one to the held SQLiteDatabase. A
 * transaction runs as a(), then p() once the work succeeds, then d(), which is Android's begin,
 * mark-successful, end order. Calling d() without p() rolls the transaction back.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;

public final class SqliteDatabaseWrapper implements k1.b_2 {

    /**
     * Shared empty argument array, so each raw query passes no string selection arguments.
     */
    public static final String[] NO_ARGS = new String[0];

    public final SQLiteDatabase database;

    public SqliteDatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public final void a() {
        database.beginTransaction();
    }

    @Override
    public final void close() throws IOException {
        database.close();
    }

    public final void d() {
        database.endTransaction();
    }

    public final void e(String sql) throws SQLException {
        database.execSQL(sql);
    }

    public final void f(Object[] args) throws SQLException {
        // Fixed upsert into Preference. args must hold the key and the long value in that order,
        // and a row that conflicts on a unique column is replaced instead of raising an error.
        database.execSQL("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)", args);
    }

    public final String h() {
        return database.getPath();
    }

    public final Cursor l(String sql) {
        // Wraps plain SQL in k1.a_2 so it takes the same cursor path as o().
        return o(new k1.a_2(sql));
    }

    public final Cursor o(k1.e_2 supportQuery) {
        // The SQL text comes from supportQuery.d(), the cursor factory is built around the same
        // supportQuery, and a null edit table is passed.
        return database.rawQueryWithFactory(new QueryCursorFactory(supportQuery), supportQuery.d(), NO_ARGS, null);
    }

    public final void p() {
        database.setTransactionSuccessful();
    }
}
