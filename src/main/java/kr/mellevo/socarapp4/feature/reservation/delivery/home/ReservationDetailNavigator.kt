/*
 * Opens the reservation detail screen for a reservation-detail signal, launching
 * ReservationActivity for a result through the activity's loginLauncher.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.socarapp4.feature.reservation.detail.ReservationActivity

class ReservationDetailNavigator(private val activity: DeliveryHomeActivity) : (DeliveryHomeViewModel.ReservationDetailSignal) -> Unit {
    override fun invoke(signal: DeliveryHomeViewModel.ReservationDetailSignal) {
        // The signal's reservation options and combined reservation type pass through unchanged,
        // and fromChangedDeliveryUx is always true here.
        activity.activity.requestActivityForResult(
            launcher = activity.loginLauncher,
            args = ReservationActivity.StartArgs(
                reservationOptions = signal.reservationOptions,
                fromChangedDeliveryUx = true,
                combinedReservationType = signal.combinedReservationType
            ),
            clazz = ReservationActivity::class.java
        )
    }
}
