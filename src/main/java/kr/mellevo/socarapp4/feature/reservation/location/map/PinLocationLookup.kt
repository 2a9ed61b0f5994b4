/*
 * Turns an optional pin location and a service type into a Single holding a pin detail and a flag.
 * It asks the view model for the address only when a pin exists.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.toLocation
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class PinLocationLookup (val viewModel: LocationMapViewModel): (Pair<Location?, ServiceType>) -> SingleSource<out Pair<Optional<PinLocationDetail>, Boolean>> {
    override fun invoke(it: Pair<Location?, ServiceType>): SingleSource<out Pair<Optional<PinLocationDetail>, Boolean>> {
        val (pin, serviceType) = it

        // With no pin, no request is made and the result is an empty detail with false.
        return if (pin == null) {
            Single.just(Optional.none<PinLocationDetail>() to false)
        } else {
            // The second value from the address check becomes the flag. A failure in that call
            // arrives as the Single's error.
            viewModel.getAndCheckAddress(pin.toLocation(), serviceType)
                .map { (address, laundry) ->
                    PinLocationDetail(pin, address).asOptional() to laundry
                }
        }
    }

}
