package kr.mellevo.socarapp4.feature.reservation.detail

import app.ui.extensions.setVisible

class OnewayVisibilityHandler(
    val owner: ReservationLocationBottomSheet
) : Function1<Pair<Boolean, Boolean>, Unit> {

    override operator fun invoke(pair: Pair<Boolean, Boolean>) {
        // First is the zone's one-way availability, second whether the trip is a round trip.
        val (available, round) = pair
        // The one-way notice shows only for a round trip from a one-way-capable zone; the plain
        // text shows whenever the trip is no round trip, regardless of availability.
        owner.binding.containerOnewayAvailable.setVisible(available && round)
        owner.binding.textOnOneway.setVisible(!round)
    }
}
