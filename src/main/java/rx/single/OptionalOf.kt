/*
 * Function object that wraps each non-null value in a new Optional through its constructor.
 */
package rx.single

import kr.mellevo.optional.Optional

object OptionalOf : (Any) -> Optional<Any> {
	override fun invoke(it: Any): Optional<Any> {
		return Optional(it)
	}
}
