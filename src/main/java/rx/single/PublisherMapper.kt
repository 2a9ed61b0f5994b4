/*
 * Runs the given mapper and casts its result to a Publisher, so any other result throws
 * ClassCastException.
 */
package rx.single

import kotlin.jvm.internal.Lambda
import org.reactivestreams.Publisher

class PublisherMapper(
	private val mapper:Function1<Any, Any>
):Lambda<Publisher<out Any>>(1), Function1<Any, Publisher<out Any>> {
	override fun invoke(it:Any):Publisher<Any> {
		return mapper(it) as Publisher<Any>
	}
}
