/*
 * Converts an optional flag pair into an optional label by applying RentalTypeLabelFunction inside
 * Optional.map.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

class RentalTypeLabelMapper : Function1<Optional<Pair<Boolean, Boolean>>, Optional<String>> {

    override fun invoke(option: Optional<Pair<Boolean, Boolean>>): Optional<String> {
        return option.map(RentalTypeLabelFunction())
    }
}
