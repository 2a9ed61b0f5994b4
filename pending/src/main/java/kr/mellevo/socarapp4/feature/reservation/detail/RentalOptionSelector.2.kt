package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalOption

object RentalOptionSelector : (ReservationViewModel.ItineraryLocationDetail) -> CarRentalOption {
    override fun invoke(it: ReservationViewModel.ItineraryLocationDetail): CarRentalOption {
        // Exposes only the rental option for observers that react to its changes.
        return it.rentalOption
    }
}
