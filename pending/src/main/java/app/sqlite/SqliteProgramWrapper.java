/*
 * Forwards each bind call to the held SQLiteProgram. Indexes are SQLite's 1-based parameter
 * positions, and close() releases the program.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramWrapper implements k1.d_2 {

    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    public final void a(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public final void close() {
        program.close();
    }

    public final void d(int index, double value) {
        program.bindDouble(index, value);
    }

    public final void e(int index, long value) {
        program.bindLong(index, value);
    }

    public final void f(int index) {
        program.bindNull(index);
    }

    public final void h(int index, String value) {
        program.bindString(index, value);
    }
}
