/*
 * Extracts the pin location detail from an optional car-list request; an absent request stays
 * absent.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.feature.reservation.map.carlist.CarListRequest

class PinLocationDetailMapper : Function1<Optional<CarListRequest>, Optional<PinLocationDetail>> {
    override fun invoke(option: Optional<CarListRequest>) = option.map { it.pinLocationDetail }
}
