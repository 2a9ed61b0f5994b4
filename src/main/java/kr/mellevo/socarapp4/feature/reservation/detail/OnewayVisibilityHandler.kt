package kr.mellevo.socarapp4.feature.reservation.detail

import app.ui.extensions.setVisible

class OnewayVisibilityHandler(
    val owner: ReservationLocationBottomSheet
) : Function1<Pair<Boolean, Boolean>, Unit> {

    override operator fun invoke(pair: Pair<Boolean, Boolean>) {
        // First is availability, second is the one-way flag.
        val (available, oneway) = pair
        // The one-way container shows only when both flags are true; the plain text shows whenever
        // one-way is false, regardless of availability.
        owner.binding.containerOnewayAvailable.setVisible(available && oneway)
        owner.binding.textOnOneway.setVisible(!oneway)
    }
}
