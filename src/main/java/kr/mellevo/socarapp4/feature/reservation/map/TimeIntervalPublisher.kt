/*
 * Pushes each optional time interval into the rent map view model's timeInterval with onNext,
 * absent values included.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval

class TimeIntervalPublisher(
    private val activity: RentMapActivity
) : (Optional<Interval>) -> Unit {
    override fun invoke(optional: Optional<Interval>) = activity.rentMapViewModel.timeInterval.onNext(optional)
}
