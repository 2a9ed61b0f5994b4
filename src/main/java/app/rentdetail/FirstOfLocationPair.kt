/*
 * Keeps only the first element of a pair and discards the optional location.
 */
package app.rentdetail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Location

object FirstOfLocationPair : (Pair<Any, Optional<Location>>) -> Any {
  override fun invoke(it: Pair<Any, Optional<Location>>) = it.first
}
