/*
 * Wraps any incoming value in a new Optional through its constructor.
 */
package rx.single

import kr.mellevo.optional.Optional
import kotlin.jvm.internal.Lambda

object OptionalValueMapper:Lambda<Optional<*>>(1), Function1<Any, Optional<*>> {
	override fun invoke(it:Any):Optional<*> {
		return Optional(it)
	}
}
