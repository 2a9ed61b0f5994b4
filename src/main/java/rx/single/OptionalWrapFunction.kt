/*
 * Wraps any non-null value in a new Optional through the Optional constructor.
 */
package rx.single

import kr.mellevo.optional.Optional

internal object OptionalWrapFunction : (Any) -> Optional<Any> by { Optional(it) }
