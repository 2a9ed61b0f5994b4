/*
 * Picks the delivery pin, its region and the tapped location out of a five-part tuple as input for
 * FreeChangeDistanceCheck; the page type and change reason are ignored.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import app.geo.MapChangeReason
import kr.mellevo.lib.common.Tuple5
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.DetailPageType

object ToDeliveryTriple : (Tuple5<DetailPageType, Optional<PinLocationDetail>, Optional<DeliveryReturnRegion>, Optional<PinLocationDetail>, Optional<MapChangeReason>>) -> Triple<PinLocationDetail, DeliveryReturnRegion, Location> {
    override fun invoke(tuple: Tuple5<DetailPageType, Optional<PinLocationDetail>, Optional<DeliveryReturnRegion>, Optional<PinLocationDetail>, Optional<MapChangeReason>>): Triple<PinLocationDetail, DeliveryReturnRegion, Location> {
        val (_, oDelivery, oRegion, oTap, _) = tuple
        // All three optionals must be filled, because getOrThrow throws on any empty one, so
        // upstream must filter out those cases first.
        return Triple(oDelivery.getOrThrow(), oRegion.getOrThrow(), oTap.getOrThrow().anyLocation)
    }
}
