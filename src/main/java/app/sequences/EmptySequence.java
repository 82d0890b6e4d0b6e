package app.sequences;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

/**
 * Shared, stateless empty Sequence whose iterator yields nothing.
 */
final class EmptySequence implements Sequence, DropTakeSequence {

    @NotNull
    public static final EmptySequence INSTANCE = new EmptySequence();

    public EmptySequence() {
    }

    @Override // app.sequences.DropTakeSequence
    public final Sequence drop(int size) {
        // Dropping from an empty sequence leaves it empty, so the shared instance is returned
        // whatever size is given.
        return INSTANCE;
    }

    @Override // kotlin.sequences.Sequence
    @NotNull
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
