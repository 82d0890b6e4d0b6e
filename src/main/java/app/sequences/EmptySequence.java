package app.sequences;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless singleton; its iterator never yields any element.
 */
final class EmptySequence implements Sequence, IndexedSequence {

    @NotNull
    public static final EmptySequence INSTANCE = new EmptySequence();

    public EmptySequence() {
    }

    @Override // app.sequences.IndexedSequence
    public final Sequence windowed(int size) {
        return INSTANCE;
    }

    @Override // kotlin.sequences.Sequence
    @NotNull
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
