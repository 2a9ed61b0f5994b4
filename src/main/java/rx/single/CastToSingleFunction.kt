package rx.single

import io.reactivex.SingleSource

/**
 * Unchecked cast: a result that is not SingleSource fails at runtime.
 */
class CastToSingleFunction<T1 : Any, T2>(
	val function: (T1) -> T2
) : (T1) -> SingleSource<T2> {
	override fun invoke(it: T1): SingleSource<T2> = function(it) as SingleSource<T2>
}
