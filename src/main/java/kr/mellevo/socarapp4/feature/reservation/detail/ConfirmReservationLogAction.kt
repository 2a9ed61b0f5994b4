/*
 * When invoked, logs a confirm_reservation action at the current location through the view model's
 * location controller.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class ConfirmReservationLogAction(
    private val model: ReservationViewModel,
) : () -> Unit {

    override fun invoke() {
        model.locationController.logActionAtLocation("confirm_reservation", "confirm_reservation")
    }
}
