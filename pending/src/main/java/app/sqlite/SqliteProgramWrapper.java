package app.sqlite;

import android.database.sqlite.SQLiteProgram;

/**
 * Passes k1.d_2 bind calls to an SQLiteProgram; indices are 1-based, as in SQLite parameter
 * binding.
 */
public class SqliteProgramWrapper implements k1.d_2 {

    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    public final void a(int i, byte[] bArr) {
        program.bindBlob(i, bArr);
    }

    @Override
    public final void close() {
        program.close();
    }

    public final void d(int i, double d) {
        program.bindDouble(i, d);
    }

    public final void e(int i, long j) {
        program.bindLong(i, j);
    }

    public final void f(int i) {
        program.bindNull(i);
    }

    public final void h(int i, String str) {
        program.bindString(i, str);
    }
}
