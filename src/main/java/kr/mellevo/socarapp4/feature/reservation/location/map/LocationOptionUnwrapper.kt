/*
 * Unwraps an optional map location with getOrThrow, so an empty optional throws instead of
 * returning.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional

object LocationOptionUnwrapper : (Optional<Location>) -> Location {
    override fun invoke(it: Optional<Location>): Location {
        return it.getOrThrow()
    }
}
