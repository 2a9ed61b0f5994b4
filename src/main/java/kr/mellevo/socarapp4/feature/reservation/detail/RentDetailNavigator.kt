/*
 * Opens the rent detail screen for a rent detail signal, passing the signal's start point, full
 * reservation options and address type, so its result comes back through the activity's
 * fourthResultLauncher.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class RentDetailNavigator(
    val activity: ReservationActivity
): (ReservationViewModel.RentDetailSignal) -> Unit {
    override fun invoke(signal: ReservationViewModel.RentDetailSignal) {
        activity.activity.startActivityForResult<RentDetailActivity.StartArgs>(
            activity.fourthResultLauncher,
            RentDetailActivity.StartArgs(
                signal.reservationOptions.startPoint,
                signal.reservationOptions,
                signal.addressType
            )
        )
    }
}
