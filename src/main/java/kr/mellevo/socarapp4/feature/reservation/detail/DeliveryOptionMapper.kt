/*
 * Maps an Optional rental option to an Optional boolean by applying the delivery check through
 * map.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarRentalOption

private object DeliveryOptionMapper : (Optional<CarRentalOption>) -> Optional<Boolean> {

    override fun invoke(option: Optional<CarRentalOption>): Optional<Boolean> {
        return option.map(DeliveryOptionCheck)
    }
}
