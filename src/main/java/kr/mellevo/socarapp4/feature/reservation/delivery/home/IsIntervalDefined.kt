/*
 * Reports whether an optional interval holds a value, with no check on the interval itself.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.Function1
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval

class IsIntervalDefined : Function1<Optional<Interval>, Boolean> {

    override fun invoke(
        option: Optional<Interval>,
    ): Boolean = if (option.isDefined()) {
        // the element is read but not needed further
        option.getOrThrow()
        true
    } else {
        // An empty option returns false without reading its contents.
        false
    }

}
