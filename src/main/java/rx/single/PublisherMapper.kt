package rx.single

import kotlin.jvm.internal.Lambda
import org.reactivestreams.Publisher as b_2

/**
 * The cast throws ClassCastException if the mapper returns a different type.
 */
class PublisherMapper(
	private val mapper:Function1<Any, Any>
):Lambda<b_2<out Any>>(1), Function1<Any, b_2<out Any>> {
	override fun invoke(it:Any):b_2<Any> {
		return mapper(it) as b_2<Any>
	}
}
