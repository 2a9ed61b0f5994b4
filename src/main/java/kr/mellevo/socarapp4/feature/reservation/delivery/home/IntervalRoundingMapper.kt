/*
 * Maps an optional interval through Optional.map to a new Interval whose start and end each go
 * through the ceil extension with TimeUnit.MINUTES and 10.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import java.util.concurrent.TimeUnit
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import app.format.ceil

class IntervalRoundingMapper : (Optional<Interval>) -> Optional<Interval> {

  override fun invoke(option: Optional<Interval>): Optional<Interval> {
    return option.map(IntervalCeilToMinutes())
  }

  class IntervalCeilToMinutes : (Interval) -> Interval {

    override fun invoke(it: Interval): Interval {
      // A new Interval is built rather than changing the given one, and the two ends are processed
      // independently.
      return Interval(
        startAt = it.startAt.ceil(TimeUnit.MINUTES, 10L),
        endAt = it.endAt.ceil(TimeUnit.MINUTES, 10L),
      )
    }
  }
}
