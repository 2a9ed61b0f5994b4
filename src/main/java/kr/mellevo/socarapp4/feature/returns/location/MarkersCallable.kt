package kr.mellevo.socarapp4.feature.returns.location

import app.geo.MapChangeReason
import java.util.concurrent.Callable
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.GetMapZoomLevelsResult
import kr.mellevo.socarapp4.common.PinLocation
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition

/**
 * The markers for one map change ([ReturnMarkerMapper]): the pin at the map centre marks the car's place, lifted while
 * the map moves; the place the map was moved to is the chosen one.
 */
class MarkersCallable(
    private val model: ReturnLocationMapViewModel,
    private val pinLocation: Optional<PinLocation>,
    private val mapChangeReason: Optional<MapChangeReason>,
    private val mapState: Optional<MapState>,
    private val zoomLevel: GetMapZoomLevelsResult,
) : Callable<ReturnLocationMapViewModel.MarkersToShow> {

    override fun call() = ReturnLocationMapViewModel.MarkersToShow(
        allMarkers = emptySet(),
        pinCondition = MapMarkerCondition(isPin = true, isCarLocation = true, isDeliveryServiceOn = true, isDeliverableLocation = true, isMoving = mapChangeReason.isDefined),
        chosenLatLng = pinLocation.getOrNull()?.latLng,
    )
}
