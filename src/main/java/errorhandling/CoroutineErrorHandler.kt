/*
 * Adapts an ErrorHandler into a CoroutineExceptionHandler context element. Exceptions that a
 * coroutine hands to this element are passed to the handler's onError.
 */
package errorhandling

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

fun ErrorHandler.forCoroutine(): CoroutineExceptionHandler =
    object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) =
            this@forCoroutine.onError(exception)
    }
