package app.sequences

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

public fun <T> sequence(block: suspend SequenceCollector<T>.() -> Unit): Sequence<T> = Sequence {
	// The iterator is both the receiver and the completion of the coroutine.
	val iterator = SequenceBuilderIterator<T>()
	// Created suspended, so block runs only when the iterator resumes nextStep.
	iterator.nextStep = block.createCoroutineUnintercepted(receiver = iterator, completion = iterator)
	iterator
}
