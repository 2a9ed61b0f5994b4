package rx.single

/**
 * Plain pass-through that keeps the wrapped function's input and result types.
 */
class DelegatingFunction<T1 : Any, T2>(
	val function: (T1) -> T2
) : (T1) -> T2 {
	override fun invoke(it: T1): T2 = function(it)
}
