/*
 * Decides the rent map is ready when the interval and map location options are both defined.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.lib.common.Tuple6
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.LongRange

object RentMapReadyChecker : Function1<Tuple6<Optional<Interval>, Optional<LongRange>, Optional<LongRange>, Optional<Location>, Boolean, Optional<LongRange>>, Boolean> {
    override fun invoke(tuple: Tuple6<Optional<Interval>, Optional<LongRange>, Optional<LongRange>, Optional<Location>, Boolean, Optional<LongRange>>): Boolean {
        val (optionalCtInterval, _, _, optionalMapLocation) = tuple
        // Only the first and fourth tuple elements are read. For example, a defined interval with
        // an empty location gives false whatever the other four elements hold.
        return optionalCtInterval.isDefined && optionalMapLocation.isDefined
    }
}
