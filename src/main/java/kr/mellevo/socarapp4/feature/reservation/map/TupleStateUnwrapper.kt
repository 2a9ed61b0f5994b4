/*
 * Converts a six-part state tuple so its interval and start location become plain values via
 * getOrThrow, while the other four slots pass through in place. An empty interval or start
 * location makes the call fail.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.lib.common.Tuple6
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.LongRange

object TupleStateUnwrapper : (Tuple6<Optional<Interval>, Optional<LongRange>, Optional<LongRange>, Optional<Location>, Boolean, Optional<LongRange>>) -> Tuple6<Interval, Optional<LongRange>, Optional<LongRange>, Location, Boolean, Optional<LongRange>> {
    override fun invoke(p1: Tuple6<Optional<Interval>, Optional<LongRange>, Optional<LongRange>, Optional<Location>, Boolean, Optional<LongRange>>): Tuple6<Interval, Optional<LongRange>, Optional<LongRange>, Location, Boolean, Optional<LongRange>> {
        val (
            interval,
            zoneRange,
            recRange,
            startLocation,
            showUserLocation,
            distanceRange,
        ) = p1
        // Slots are positional, and the three Optional<LongRange> values share a type, so swapping
        // zoneRange, recRange or distanceRange here would still compile.
        return Tuple6(
            interval.getOrThrow(),
            zoneRange,
            recRange,
            startLocation.getOrThrow(),
            showUserLocation,
            distanceRange,
        )
    }
}
