/*
 * Returns true when the map change reason option holds a value and false when it is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.geo.MapChangeReason
import kr.mellevo.optional.Optional

object RentMapOptionalDefinedCheck : Function1<Optional<MapChangeReason>, Boolean> {
    override fun invoke(opt: Optional<MapChangeReason>): Boolean {
        return opt.getOrNull() != null
    }
}
