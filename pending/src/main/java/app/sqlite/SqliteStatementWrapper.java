/*
 * Adds update and delete execution to the program wrapper. It keeps the SQLiteStatement typed, so
 * values bound through the parent methods apply before executeUpdateDelete returns the number of
 * affected rows.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramWrapper {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public final int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
