/*
 * Tells whether the optional map change reason holds a value, the same test OptionalRegionFilter
 * makes.
 */
package app.rentdetail

import app.geo.MapChangeReason
import kr.mellevo.optional.Optional

object RegionPresenceCheck : Function1<Optional<MapChangeReason>, Boolean> {
    override fun invoke(it: Optional<MapChangeReason>): Boolean {
        return it.isDefined
    }
}
