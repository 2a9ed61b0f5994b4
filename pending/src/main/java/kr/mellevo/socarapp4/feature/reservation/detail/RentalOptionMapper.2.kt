package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarRentalOption

class RentalOptionMapper : (Optional<ReservationViewModel.ItineraryLocationDetail>) -> Optional<CarRentalOption> {
    override fun invoke(option: Optional<ReservationViewModel.ItineraryLocationDetail>): Optional<CarRentalOption> {
        // Extracts the rental option, keeping none as none.
        return option.map { it.rentalOption }
    }
}
