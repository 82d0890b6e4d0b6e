package app.sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

/**
 * Adapts a Kotlin Sequence to Iterable for use in for-each loops. Each iterator() call asks the
 * sequence again, so repeat iteration works only if the sequence allows more than one pass.
 */
public final class SequenceIterable implements kotlin.jvm.internal.markers.KMappedMarker, Iterable<Object> {
    public final Sequence sequence;

    public SequenceIterable(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override // java.lang.Iterable
    @NotNull
    public final Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
