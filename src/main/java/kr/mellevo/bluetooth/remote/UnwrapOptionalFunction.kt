/*
 * Returns the value held by the optional, read through getOrThrow.
 */
package kr.mellevo.bluetooth.remote

import kr.mellevo.optional.Optional

internal object UnwrapOptionalFunction : (Optional<Any>) -> Any {
  override fun invoke(it: Optional<Any>): Any = it.getOrThrow()
}
