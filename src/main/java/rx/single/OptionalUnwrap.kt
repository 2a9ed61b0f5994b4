/*
 * Function object that returns an Optional's value as given by its getOrThrow call.
 */
package rx.single

import kr.mellevo.optional.Optional

object OptionalUnwrap : (Optional<Any>) -> Any {
	override fun invoke(it: Optional<Any>): Any {
		return it.getOrThrow()
	}
}
