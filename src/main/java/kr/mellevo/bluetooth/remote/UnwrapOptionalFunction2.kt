/*
 * Reads the optional's value through getOrThrow; AwaitResponseFunction uses it on filtered
 * channels.
 */
package kr.mellevo.bluetooth.remote

import kr.mellevo.optional.Optional

internal object UnwrapOptionalFunction2 : (Optional<Any>) -> Any {
  override fun invoke(it: Optional<Any>): Any = it.getOrThrow()
}
