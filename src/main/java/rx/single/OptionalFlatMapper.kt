/*
 * Runs a Flowable side task only when the Optional is defined and its value passes the predicate,
 * then emits that same Optional.
 */
package rx.single

import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kotlin.jvm.internal.Lambda

class OptionalFlatMapper(
	private val predicate:Function1<Any, Any>,
	private val mapper:Function1<Any, Any>
):Lambda<SingleSource<out Optional<out Any>>>(1), Function1<Optional<*>, SingleSource<out Optional<out Any>>> {
	override fun invoke(item:Optional<*>):SingleSource<Optional<Any>> {
		// Collects the mapped stream and then emits the original item again
		return (if((item as Optional<Any?>).isDefined() && predicate(item.orThrow) as Boolean) {
			(mapper(item.orThrow) as Flowable<*>).toList().map(OptionalListMapper(item) as Function1<List<*>, Optional<Any>>)
		} else {
			// Empty or rejected Optionals are emitted again without calling the mapper, and an
			// empty Flowable still leads to the item.
			Single.just(item)
		} as SingleSource<Optional<Any>>)
	}
}
