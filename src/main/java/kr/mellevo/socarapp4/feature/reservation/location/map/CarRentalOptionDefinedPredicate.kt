/*
 * Reports whether an optional car rental option holds a value, so it can filter a stream before
 * unwrapping.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarRentalOption

class CarRentalOptionDefinedPredicate : (Optional<CarRentalOption>) -> Boolean {
    override fun invoke(option: Optional<CarRentalOption>) = option.isDefined
}
