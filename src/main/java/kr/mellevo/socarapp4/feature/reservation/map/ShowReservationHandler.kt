/*
 * Reacts to a show-reservation signal by starting the reservation screen through the activity's
 * result launcher, passing the signal's reservation options and combined reservation type into the
 * start arguments.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.feature.reservation.detail.ReservationActivity

class ShowReservationHandler(
    private val activity: RentMapActivity,
) : (RentMapViewModel.ShowReservationSignal) -> Unit {
    override fun invoke(signal: RentMapViewModel.ShowReservationSignal) = activity.run {
        activity.startActivityForResult(
            resultLauncher,
            ReservationActivity.StartArgs(
                reservationOptions = signal.options,
                combinedReservationType = signal.combinedReservationType,
            )
        )
    }
}
