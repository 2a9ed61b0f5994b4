/*
 * Passes a pair when pinLocationMapper, applied to its first element, gives an optional equal to
 * the pair's second element.
 */
package app.rentdetail

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.PinLocation

class PinLocationMatchFilter(
  private val pinLocationMapper: (Any) -> Optional<PinLocation>
) : (Pair<Any, Optional<PinLocation>>) -> Boolean {
  override fun invoke(it: Pair<Any, Optional<PinLocation>>): Boolean {
    return pinLocationMapper(it.first) == it.second
  }
}
