package rx.single

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import io.reactivex.Maybe as s_2
import kotlin.jvm.internal.Lambda

class ConditionalCompletableMapper2(
	private val predicate:Function1<Any, Any>,
	private val mapper:Function1<Any, Any>
):Lambda<q0_2<out Any>>(1), Function1<Any, q0_2<out Any>> {
	override fun invoke(item:Any):q0_2<Any> {
		// The mapper's value is ignored; the original item is emitted only after it completes.
		return (if(predicate(item) as Boolean) {
			(mapper(item) as s_2<*>).ignoreElement().andThen(k0_2.just(item))
		} else {
			// Items failing the predicate skip the mapper and are emitted unchanged.
			k0_2.just(item)
		} as q0_2<Any>)
	}
}
