/*
 * Returns the Optional's value through getOrThrow, so it suits only defined Optionals.
 */
package app.carwash

import kr.mellevo.optional.Optional

object OptionalValueUnwrap : (Optional<*>) -> Any? {
  override fun invoke(it: Optional<*>): Any? {
    return it.getOrThrow()
  }
}
