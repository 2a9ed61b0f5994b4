/*
 * Extracts the content of the Optional through getOrThrow and returns it as Any.
 */
package kr.mellevo.bluetooth.remote

import kr.mellevo.optional.Optional

object UnwrapOptional : (Optional<*>) -> Any {

  override fun invoke(optional: Optional<*>): Any {
    return optional.getOrThrow()
  }
}
