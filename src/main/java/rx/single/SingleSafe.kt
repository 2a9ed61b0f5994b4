package rx.single

import io.reactivex.MaybeEmitter as u_2

/**
 * Signals only while not disposed, so late callbacks after disposal are ignored.
 */
fun <T> u_2<T>.onCompleteSafe() {
    if (!isDisposed) onComplete()
}

fun <T> u_2<T>.onErrorSafe(error: Throwable) {
    if (!isDisposed) onError(error)
}

fun <T : Any> u_2<T>.onSuccessSafe(value: T) {
    if (!isDisposed) onSuccess(value)
}
