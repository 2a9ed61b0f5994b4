package rx.single

import kr.mellevo.optional.Optional

/**
 * Wraps any non-null value in an Optional, so the result is always defined.
 */
internal object OptionalWrapper : (Any) -> Optional<Any?> {
  override operator fun invoke(it: Any): Optional<Any?> = Optional(it)
}
