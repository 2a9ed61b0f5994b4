package rx.single

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import kotlin.jvm.internal.Lambda

class ConditionalFlatMapper2(
	private val predicate:Function1<Any, Any>,
	private val mapper:Function1<Any, Any>
):Lambda<q0_2<out Any>>(1), Function1<Any, q0_2<out Any>> {
	override fun invoke(item:Any):q0_2<Any> {
		// The mapper's emitted value is replaced by the original item, so its value is dropped.
		return (if(predicate(item) as Boolean) {
			(mapper(item) as k0_2<*>).map(ConstantMapper(item) as Function1<Any, Any>)
		} else {
			// Items failing the predicate skip the mapper and are emitted unchanged.
			k0_2.just(item)
		} as q0_2<Any>)
	}
}
