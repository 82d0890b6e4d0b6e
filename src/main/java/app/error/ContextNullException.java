/*
 * Unchecked exception for a missing context, carrying either a fixed message or a wrapped cause.
 */
package app.error;

import androidx.annotation.NonNull;

public final class ContextNullException extends RuntimeException {
    public ContextNullException() {
        super("Context cannot be null");
    }

    public ContextNullException(@NonNull Throwable throwable) {
        super(throwable);
    }
}
