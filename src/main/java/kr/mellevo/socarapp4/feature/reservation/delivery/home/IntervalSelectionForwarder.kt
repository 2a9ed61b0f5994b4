/*
 * Pushes an interval choice into currentInterval, which starts a car list reload once both places
 * are set.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval

class IntervalSelectionForwarder(
    private val activity: DeliveryHomeActivity
) : Function1<Optional<Interval>, Unit> {
    override fun invoke(optional: Optional<Interval>): Unit =
        activity.viewModel.currentInterval.onNext(optional)
}
