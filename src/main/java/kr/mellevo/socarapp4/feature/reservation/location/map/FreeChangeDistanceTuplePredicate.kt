/*
 * Decides from a five-part tuple whether the free change distance case applies. The page type must
 * report hasFreeChangeDistance. Both pin detail optionals and the delivery return region must be
 * defined, and the map change reason must be empty.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.lib.common.Tuple5
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapViewModel.DetailPageType
import app.geo.MapChangeReason

object FreeChangeDistanceTuplePredicate :
    (Tuple5<DetailPageType, Optional<PinLocationDetail>, Optional<DeliveryReturnRegion>, Optional<PinLocationDetail>, Optional<MapChangeReason>>) -> Boolean {

    override fun invoke(
        tuple: Tuple5<DetailPageType, Optional<PinLocationDetail>, Optional<DeliveryReturnRegion>, Optional<PinLocationDetail>, Optional<MapChangeReason>>
    ): Boolean {
        // Evaluation stops at the first failing condition. For example, a defined change reason
        // such as GESTURE makes the result false even when every other part is present.
        return tuple.component1().hasFreeChangeDistance()
                && tuple.component2().isDefined()
                && tuple.component3().isDefined()
                && tuple.component4().isDefined()
                && tuple.component5().isEmpty()
    }
}
