/*
 * Pulls the recommended interval out of a car class's error.
 */
package app.ui.bindings

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarClass

class CarRecommendedIntervalMapper : (Optional<CarClass>) -> Optional<Interval> {

    override fun invoke(option: Optional<CarClass>): Optional<Interval> {
        return option.map {

            // This is null when the car class has no error or its error has no recommended
            // interval.
            it.error?.recommendedInterval
        }
    }
}
