/*
 * On any map error, whatever the throwable, resets the view model's start location and selected
 * service types by emitting empty optionals.
 */
package app.rentdetail

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailMapViewModel

class MapErrorHandler(private val viewModel: RentDetailMapViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.startLocation.onNext(Optional.none())
        viewModel.selectedServiceTypes.onNext(Optional.none())
    }
}
