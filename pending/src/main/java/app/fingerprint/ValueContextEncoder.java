/*
 * Single-value encoding context. d writes a string and e writes a boolean through the
 * FieldValueWriter, and hasValue makes any second write on the same instance throw bc.b_2.
 */
package app.fingerprint;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class ValueContextEncoder implements bc.g_2 {
    public boolean hasValue = false;
    public boolean nullable = false;
    public final FieldValueWriter writer;
    /**
     * encoder and nullable are public and are read at each write, so a caller sets them before
     * calling d or e.
     */
    public bc.c_2 encoder;

    public ValueContextEncoder(FieldValueWriter writer) {
        this.writer = writer;
    }

    @NonNull
    @Override
    public final bc.g_2 d(final String value) throws IOException {
        if (this.hasValue) {
            throw new bc.b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        // hasValue is set before the write, so a write that throws IOException still uses up this
        // context.
        this.hasValue = true;
        this.writer.encodeString(this.encoder, value, this.nullable);
        return this;
    }

    @NonNull
    @Override
    public final bc.g_2 e(final boolean value) throws IOException {
        if (this.hasValue) {
            throw new bc.b_2("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        // true is written as the int 1 and false as 0.
        this.writer.encodeInt(this.encoder, value ? 1 : 0, this.nullable);
        return this;
    }
}
