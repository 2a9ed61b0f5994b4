/*
 * Gives the car rental id only when the data is stable and the smart key is available, otherwise
 * Optional.none().
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

private val SmartKeyCarRentalId: (CurrentRentalData) -> Optional<String> = {
    if (it.isStable && it.rental?.smartKeyAvailable == true) {
        it.rental.carRental?.id.asOptional()
    } else {
        Optional.none()
    }
}
