/*
 * Matches an Optional only when it holds a value the wrapped predicate accepts.
 */
package rx.single

import kr.mellevo.optional.Optional

internal class DefinedAndMatchingPredicate<in T: Any>(
  private val predicate: (T) -> Boolean
) : (Optional<T>) -> Boolean {

  override operator fun invoke(option: Optional<T>): Boolean {
    // The && skips getOrThrow when the Optional is empty.
    return option.isDefined() && predicate(option.getOrThrow())
  }
}
