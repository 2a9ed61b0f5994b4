/*
 * Unwraps an Optional, returning whatever its getOrThrow call gives back.
 */
package rx.single

import kr.mellevo.optional.Optional

internal object OptionalValueFunction2 : (Optional<Any?>) -> Any? by { it.getOrThrow() }
