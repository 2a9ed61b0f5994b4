/*
 * Ignores its argument and returns the Optional it was built with.
 */
package rx.single

import kr.mellevo.optional.Optional
import kotlin.jvm.internal.Lambda

class OptionalConstantMapper(
	private val optional:Optional<*>
):Lambda<Optional<*>>(1), Function1<Any, Optional<*>> {
	override fun invoke(it:Any):Optional<*> {
		return optional
	}
}
