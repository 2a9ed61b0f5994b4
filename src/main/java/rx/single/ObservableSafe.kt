/*
 * Forwards next, error and completion to a FlowableEmitter only while it is not cancelled, and
 * drops them afterwards.
 */
package rx.single

import io.reactivex.FlowableEmitter

fun <T> FlowableEmitter<T>.onCompleteSafe() {
    if (!isCancelled) onComplete()
}

fun <T> FlowableEmitter<T>.onErrorSafe(error: Throwable) {
    if (!isCancelled) onError(error)
}

fun <T : Any> FlowableEmitter<T>.onNextSafe(value: T) {
    if (!isCancelled) onNext(value)
}
