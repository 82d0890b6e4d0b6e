package app.sequences;

import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

/**
 * A Sequence that can also produce windowed views of a given size.
 */
public interface IndexedSequence<T> extends Sequence<T> {

    @NotNull
    Sequence<T> windowed(int size);
}
