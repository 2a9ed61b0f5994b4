package rx.single

import io.reactivex.SingleSource as q0_2

/**
 * Unchecked cast: a result that is not q0_2 fails at runtime.
 */
class CastToSingleFunction<T1 : Any, T2>(
	val function: (T1) -> T2
) : (T1) -> q0_2<T2> {
	override fun invoke(it: T1): q0_2<T2> = function(it) as q0_2<T2>
}
