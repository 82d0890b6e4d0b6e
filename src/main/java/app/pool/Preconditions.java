package app.pool;

import androidx.annotation.NonNull;

/**
 * Static convenience methods that perform argument and state validation.
 */
public final class Preconditions {

    /**
     * Ensures the truth of an expression involving one or more parameters
     * to the calling method.
     *
     * @param expression  a boolean expression
     * @param errorMessage the exception message to use if the check fails; will
     *     be converted to a string using {@link String#valueOf(Object)}
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression,
                                     @NonNull Object errorMessage) {
        // The message is only turned into a string when the check fails, so callers can pass any
        // object cheaply.
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /**
     * Ensures that an object reference passed as a parameter to the
     * calling method is not null.
     *
     * @param reference    an object reference
     * @param errorMessage the exception message to use if the check fails; will
     *     be converted to a string using {@link String#valueOf(Object)}
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    @NonNull
    public static <T> T checkNotNull(T reference, @NonNull Object errorMessage) {
        // Returning the reference lets the check be written inline in an assignment or argument.
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /**
     * Ensures the truth of an expression involving the state of the calling
     * instance, but not involving any parameters to the calling method.
     *
     * @param expression   a boolean expression
     * @param errorMessage the exception message to use if the check fails
     * @throws IllegalStateException if {@code expression} is false
     */
    public static void checkState(boolean expression, String errorMessage) {
        // Unlike checkArgument, the message is passed straight through, so a null message gives an
        // exception with no message.
        if (!expression) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * Ensures that an int value passed as a parameter to the calling
     * method is not negative.
     *
     * @param x the int value
     * @throws IllegalArgumentException if {@code x} is negative
     */
    public static int checkNonNegative(int x) {
        // Zero passes; only values below zero are rejected, and this form throws without a
        // message.
        if (x < 0) {
            throw new IllegalArgumentException();
        }
        return x;
    }

    /**
     * Same check as above, with a caller-supplied message for the exception.
     */
    public static int checkNonNegative(int x, String message) {
        if (x < 0) {
            throw new IllegalArgumentException(message);
        }
        return x;
    }
}
