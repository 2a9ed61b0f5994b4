/*
 * Decides from four optional inputs whether a pin sits where delivery is allowed, by reading the
 * region's radius and handing it to WithinDeliveryRadiusCheck.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion
import kr.mellevo.socarapp4.common.model.PinLocationDetail

object DeliveryRadiusVisibilityCheck : (Tuple4<Optional<CarRentalOption>, Optional<PinLocationDetail>, Optional<DeliveryReturnRegion>, Optional<MapState>>) -> Boolean {
    override fun invoke(tuple: Tuple4<Optional<CarRentalOption>, Optional<PinLocationDetail>, Optional<DeliveryReturnRegion>, Optional<MapState>>): Boolean {
        val (oCarRentalOption, oPinLocationDetail, oDeliveryReturnRegion, oMapState) = tuple
        // An empty region and a region with no distance both give a null radius, which the radius
        // check treats as no limit.
        val radius = oDeliveryReturnRegion.map(RegionDistanceGetter).getOrNull()
        // With no pin detail the answer is false; the tuple is destructured as option, pin,
        // region, map state.
        return oPinLocationDetail.map(WithinDeliveryRadiusCheck(oCarRentalOption, radius, oMapState)).getOrFalse()
    }
}
