/*
 * Passes a location and map state pair only when the map state is defined; the location optional
 * is never checked.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

object LocationStateDefinedFilter : (Pair<Optional<Location>, Optional<MapState>>) -> Boolean {
    override fun invoke(pair: Pair<Optional<Location>, Optional<MapState>>): Boolean {
        return pair.second.isDefined
    }
}
