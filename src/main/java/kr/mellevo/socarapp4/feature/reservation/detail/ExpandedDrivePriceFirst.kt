package kr.mellevo.socarapp4.feature.reservation.detail

import rx.single.subscribeOnIo

/**
 * Reads the current drive-price-expanded state once, subscribing on the IO scheduler.
 */
class ExpandedDrivePriceFirst(private val activity: ReservationActivity) : (Unit) -> el.q0_2<out Boolean> {
    override fun invoke(it: Unit): el.q0_2<out Boolean> {
        return activity.viewModel.expandedDrivePrice.first().subscribeOnIo()
    }
}
