package app.sequences;

import java.util.Iterator;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import de.c_2;

/**
 * Receiver for values that a suspending sequence builder emits, one at a time or from an iterator.
 */
public abstract class SequenceCollector<T> {
    public abstract Object yieldAll(@NotNull Iterator<? extends T> it, @NotNull c_2<? super Unit> continuation);

    public abstract void emit(Object sourceData, @NotNull c_2 continuation);
}
