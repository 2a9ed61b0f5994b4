/*
 * Sends success, error or completion to a MaybeEmitter only while it is not disposed.
 */
package rx.single

import io.reactivex.MaybeEmitter

fun <T> MaybeEmitter<T>.onCompleteSafe() {
    if (!isDisposed) onComplete()
}

fun <T> MaybeEmitter<T>.onErrorSafe(error: Throwable) {
    if (!isDisposed) onError(error)
}

fun <T : Any> MaybeEmitter<T>.onSuccessSafe(value: T) {
    if (!isDisposed) onSuccess(value)
}
