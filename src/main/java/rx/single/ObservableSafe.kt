package rx.single

import io.reactivex.FlowableEmitter as n_2

/**
 * Emits only while the subscriber is still active; after cancellation the signal is silently
 * dropped.
 */
fun <T> n_2<T>.onCompleteSafe() {
    if (!isCancelled) onComplete()
}

fun <T> n_2<T>.onErrorSafe(error: Throwable) {
    if (!isCancelled) onError(error)
}

fun <T : Any> n_2<T>.onNextSafe(value: T) {
    if (!isCancelled) onNext(value)
}
