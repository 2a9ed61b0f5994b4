package rx.single

import io.reactivex.Single

/** Emits [value] once this Single succeeds (written from its callers: cache writers that pass their input on). */
fun <T : Any, R : Any> Single<T>.mapTo(value: R): Single<R> = map { value }
