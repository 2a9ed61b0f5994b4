/*
 * Reacts to an interval-not-changed signal by showing the activity's time-check bottom sheet for
 * the signal's requested interval.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

class IntervalNotChangedHandler(private val activity: DeliveryHomeActivity) : Function1<DeliveryHomeViewModel.IntervalNotChangedSignal, Unit> {
    override operator fun invoke(signal: DeliveryHomeViewModel.IntervalNotChangedSignal) {
        val requestedInterval = signal.interval
        activity.showTimeCheckBottomSheet(requestedInterval)
    }
}
