package rx.single

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2

class ConditionalMapFunction<T : Any>(
	val predicate: (T) -> Boolean,
	val mapper: (T) -> k0_2<T>
) : (T) -> q0_2<T> {
	override fun invoke(item: T): q0_2<T> {
		// The mapper's output is replaced by the original item, keeping only its completion.
		return if (predicate(item)) mapper(item).map(ConstantFunction(item))
		else k0_2.just(item)
	}
}
