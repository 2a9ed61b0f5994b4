package rx.single

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import kr.mellevo.optional.Optional
import kotlin.jvm.internal.Lambda

class OptionalConditionalMapper2(
	private val predicate:Function1<Any, Any>,
	private val mapper:Function1<Any, Any>
):Lambda<q0_2<out Optional<out Any>>>(1), Function1<Optional<*>, q0_2<out Optional<out Any>>> {
	override fun invoke(item:Optional<*>):q0_2<Optional<Any>> {
		// The predicate runs only for defined items; the mapper's value is replaced by the
		// original optional.
		return (if((item as Optional<Any?>).isDefined() && predicate(item.orThrow) as Boolean) {
			(mapper(item.orThrow) as k0_2<*>).map(OptionalConstantMapper(item) as Function1<Any, Optional<Any>>)
		} else {
			// Empty items, and defined items failing the predicate, are emitted unchanged without
			// calling the mapper.
			k0_2.just(item)
		} as q0_2<Optional<Any>>)
	}
}
