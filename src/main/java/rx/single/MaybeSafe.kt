package rx.single

import io.reactivex.SingleEmitter as m0_2

/**
 * Reports emptiness as NoSuchElementException through onError rather than onComplete.
 */
fun <T> m0_2<T>.onEmptySafe() {
    if (!isDisposed) onError(NoSuchElementException())
}

fun <T> m0_2<T>.onErrorSafe(error: Throwable) {
    if (!isDisposed) onError(error)
}

fun <T : Any> m0_2<T>.onSuccessSafe(value: T) {
    if (!isDisposed) onSuccess(value)
}
