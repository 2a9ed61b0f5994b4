/*
 * Keeps the first element of a pair and discards the optional pin location.
 */
package app.rentdetail

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.PinLocation

object PinLocationFirstSelector : (Pair<Any, Optional<PinLocation>>) -> Any {
  override fun invoke(it: Pair<Any, Optional<PinLocation>>) = it.first
}
