/*
 * Ignores the incoming marker condition and returns a Single of the map controller's map state
 * wrapped in Optional.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.map.ui.MapController
import app.marker.MapMarker
import io.reactivex.SingleSource
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import rx.single.firstOrNone

internal class RentMapActivityMapStateFirstOrNone(
    private val mapController: MapController<MapMarker>,
) : ((MapMarkerCondition) -> SingleSource<out Optional<MapState>>) {

    /**
     * The condition argument is never read, so only the controller's mapState stream decides the
     * result.
     */
    override fun invoke(p1: MapMarkerCondition) = mapController.mapState.firstOrNone()
}
