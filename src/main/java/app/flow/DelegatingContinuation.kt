/*
 * Forwards results to a wrapped continuation while reporting a different coroutine context. It
 * exposes the delegate as its caller frame when possible, so stack traces can step through it, and
 * adds no frame of its own.
 */
package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal class DelegatingContinuation<T>(

    private val delegate: Continuation<T>,
    override val context: CoroutineContext

) : Continuation<T>, CoroutineStackFrame {

    override val callerFrame: CoroutineStackFrame? = delegate as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun resumeWith(result: Result<T>) {
        delegate.resumeWith(result)
    }
}
