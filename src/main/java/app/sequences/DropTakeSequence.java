package app.sequences;

import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

/**
 * A Sequence that can also drop a given number of its first elements.
 */
public interface DropTakeSequence<T> extends Sequence<T> {

    /**
     * Implementations return the sequence without its first size elements, and never return null.
     */
    @NotNull
    Sequence<T> drop(int size);
}
