/*
 * Looks only at the map state in the four-part tuple, ignoring the option, pin and region.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion
import kr.mellevo.socarapp4.common.model.PinLocationDetail

object MapZoomAndSelectionCheck : (Tuple4<Optional<CarRentalOption>, Optional<PinLocationDetail>, Optional<DeliveryReturnRegion>, Optional<MapState>>) -> Boolean {
    override fun invoke(tuple: Tuple4<Optional<CarRentalOption>, Optional<PinLocationDetail>, Optional<DeliveryReturnRegion>, Optional<MapState>>): Boolean {
        val (_, _, _, oMapState) = tuple
        // An empty map state gives false; otherwise the result is true only when the zoom is at
        // least 7, as ZoomLevelCheck requires.
        return oMapState.isDefined() && oMapState.map(ZoomLevelCheck).getOrFalse()
    }
}
