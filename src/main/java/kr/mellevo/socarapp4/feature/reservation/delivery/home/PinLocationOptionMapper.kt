package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

/**
 * Lifts the pin-to-location lookup over an Optional, so an absent pin stays absent.
 */
class PinLocationOptionMapper : (Optional<PinLocationDetail>) -> Optional<Location> {
    override fun invoke(option: Optional<PinLocationDetail>): Optional<Location> {
        return option.map(PinAnyLocationGetter())
    }
}
