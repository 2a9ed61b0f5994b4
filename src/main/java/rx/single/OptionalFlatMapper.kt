package rx.single

import io.reactivex.Single as k0_2
import io.reactivex.Flowable as l_2
import io.reactivex.SingleSource as q0_2
import kr.mellevo.optional.Optional
import kotlin.jvm.internal.Lambda

class OptionalFlatMapper(
	private val predicate:Function1<Any, Any>,
	private val mapper:Function1<Any, Any>
):Lambda<q0_2<out Optional<out Any>>>(1), Function1<Optional<*>, q0_2<out Optional<out Any>>> {
	/**
	 * The predicate runs only for defined items, and the mapper only when the predicate is true.
	 */
	override fun invoke(item:Optional<*>):q0_2<Optional<Any>> {
		// Collects the mapped stream and then emits the original item again
		return (if((item as Optional<Any?>).isDefined() && predicate(item.orThrow) as Boolean) {
			(mapper(item.orThrow) as l_2<*>).toList().map(OptionalListMapper(item) as Function1<List<*>, Optional<Any>>)
		} else {
			// Empty items, and defined items failing the predicate, pass through unchanged.
			k0_2.just(item)
		} as q0_2<Optional<Any>>)
	}
}
