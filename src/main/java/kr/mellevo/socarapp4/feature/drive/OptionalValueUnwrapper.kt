/*
 * Unwraps an optional through getOrThrow, so it is meant for optionals already known to be
 * defined.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional

internal object OptionalValueUnwrapper : (Optional<*>) -> Any? {
  override fun invoke(it: Optional<*>): Any? {
    return it.getOrThrow()
  }
}
