/*
 * True only when the rental option is DELIVERY and the changed delivery flow flag is set; an empty
 * option gives false.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarRentalOption

internal object IsDeliveryChanged : (Optional<CarRentalOption>, Boolean) -> Boolean by { rentalOption, fromChangedDeliveryUx ->
    rentalOption.getOrNull() == CarRentalOption.DELIVERY && fromChangedDeliveryUx
}
