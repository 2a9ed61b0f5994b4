/*
 * Returns false for an undefined Optional and otherwise applies the predicate to its value, so
 * getOrThrow runs only when defined.
 */
package rx.single

import kr.mellevo.optional.Optional

class OptionalPredicate<T : Any>(
	private val predicate: (T) -> Boolean
) : (Optional<T>) -> Boolean {
	override fun invoke(option: Optional<T>): Boolean {
		return option.isDefined() && predicate(option.getOrThrow())
	}
}
