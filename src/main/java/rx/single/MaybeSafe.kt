/*
 * Signals a SingleEmitter only while it is not disposed. An empty result is reported as an error
 * carrying NoSuchElementException.
 */
package rx.single

import io.reactivex.SingleEmitter

fun <T> SingleEmitter<T>.onEmptySafe() {
    if (!isDisposed) onError(NoSuchElementException())
}

fun <T> SingleEmitter<T>.onErrorSafe(error: Throwable) {
    if (!isDisposed) onError(error)
}

fun <T : Any> SingleEmitter<T>.onSuccessSafe(value: T) {
    if (!isDisposed) onSuccess(value)
}
