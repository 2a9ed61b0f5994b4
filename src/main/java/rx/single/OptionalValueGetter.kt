/*
 * Unwraps an Optional to its held value by calling getOrThrow.
 */
package rx.single

import kr.mellevo.optional.Optional

internal object OptionalValueGetter : (Optional<Any?>) -> Any {
  override operator fun invoke(it: Optional<Any?>): Any = it.getOrThrow()
}
