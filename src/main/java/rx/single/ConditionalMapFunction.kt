/*
 * When predicate holds, runs mapper and maps its result with ConstantFunction(item); otherwise
 * emits item unchanged through Single.just.
 */
package rx.single

import io.reactivex.Single
import io.reactivex.SingleSource

class ConditionalMapFunction<T : Any>(
	val predicate: (T) -> Boolean,
	val mapper: (T) -> Single<T>
) : (T) -> SingleSource<T> {
	override fun invoke(item: T): SingleSource<T> {
		return if (predicate(item)) mapper(item).map(ConstantFunction(item))
		else Single.just(item)
	}
}
