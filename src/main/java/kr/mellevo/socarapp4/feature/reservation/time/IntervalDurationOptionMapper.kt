/*
 * Maps an optional interval to endAt minus startAt; for example, 1000 to 4600 gives 3600.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval

class IntervalDurationOptionMapper : (Optional<Interval>) -> Optional<Long> {
    override fun invoke(option: Optional<Interval>) = option.map { it.endAt.minus(it.startAt) }
}
