/*
 * Takes the rental out of an optional CurrentRentalData, and the result stays empty when no data
 * is present.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarRentalViewV2

class CurrentRentalMapper : (Optional<CurrentRentalData>) -> Optional<CarRentalViewV2> {
    override fun invoke(option: Optional<CurrentRentalData>): Optional<CarRentalViewV2> {
        return option.map { it.rental }
    }
}
