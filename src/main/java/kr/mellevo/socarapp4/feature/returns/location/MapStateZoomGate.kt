/*
 * Gates a triple of map change reason, map state and pin location on the map state alone: it
 * passes only when a map state is present and its zoom level is at least 7.0. The reason and pin
 * parts are never read.
 */
package kr.mellevo.socarapp4.feature.returns.location

import app.geo.MapChangeReason
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.socarapp4.common.PinLocation

//result -> result.second.isDefined() && result.second.map { it.zoomLevel >= 7.0 }.getOrFalse()
internal object MapStateZoomGate : (Triple<Optional<MapChangeReason>, Optional<MapState>, Optional<PinLocation>>) -> Boolean {
    override fun invoke(result: Triple<Optional<MapChangeReason>, Optional<MapState>, Optional<PinLocation>>): Boolean {
        // An absent map state short-circuits to false; a zoom of 6.5 maps to false, while exactly
        // 7.0 maps to true.
        return result.second.isDefined() && result.second.map(MapStateZoomCheck).getOrFalse()
    }
}

//mapState -> mapState.zoomLevel >= 7.0
private object MapStateZoomCheck : (MapState) -> Boolean {
    override fun invoke(mapState: MapState): Boolean {
        return mapState.zoomLevel >= 7.0
    }
}
