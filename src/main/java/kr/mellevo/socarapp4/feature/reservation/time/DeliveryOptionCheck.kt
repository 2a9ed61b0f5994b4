/*
 * True only for the DELIVERY rental option when the optional flag holds true; an empty flag counts
 * as false.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.server.CarRentalOption

class DeliveryOptionCheck(private val option: CarRentalOption) : (Optional<Boolean>) -> Boolean {
    override fun invoke(it: Optional<Boolean>) = option == CarRentalOption.DELIVERY && it.getOrFalse()
}
