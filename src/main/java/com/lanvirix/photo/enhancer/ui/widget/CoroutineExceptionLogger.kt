/*
 * A CoroutineExceptionHandler that discards the result of exception.toString(), so exceptions in a
 * scope that includes it stop there instead of reaching the thread's handler.
 */
package com.lanvirix.photo.enhancer.ui.widget

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Uncaught exceptions are swallowed here.
        exception.toString()
    }
}
