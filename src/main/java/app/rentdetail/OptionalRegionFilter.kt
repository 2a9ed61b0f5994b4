/*
 * Filter predicate that keeps a map change reason only when the optional holds a value.
 */
package app.rentdetail

import app.geo.MapChangeReason
import kr.mellevo.optional.Optional

internal object OptionalRegionFilter : Function1<Optional<MapChangeReason>, Boolean> {
    override fun invoke(it: Optional<MapChangeReason>): Boolean {
        return it.isDefined
    }
}
