package app.sequences;

import java.util.Iterator;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

/**
 * Abstract coroutine yield target: yieldAll suspends to emit every remaining element of an
 * iterator, and emit suspends for a single value.
 */
public abstract class SequenceCollector<T> {
    public abstract Object yieldAll(@NotNull Iterator<? extends T> it, @NotNull Continuation<? super Unit> continuation);

    public abstract void emit(Object sourceData, @NotNull Continuation continuation);
}
