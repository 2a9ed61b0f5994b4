package rx.single

import el.y_2
import kotlin.jvm.internal.Lambda

/**
 * The cast throws ClassCastException if the mapper returns a different type.
 */
class CompletableMapper(
	private val mapper:Function1<Any, Any>
):Lambda<y_2<out Any>>(1), Function1<Any, y_2<out Any>> {
	override fun invoke(it:Any):y_2<Any> {
		return mapper(it) as y_2<Any>
	}
}
