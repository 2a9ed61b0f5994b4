/*
 * Passes a triple of two locations and an optional interval only when the interval is defined;
 * neither location is checked.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.socarapp4.common.model.PinLocationDetail

object IntervalDefinedFilter : (Triple<PinLocationDetail, PinLocationDetail, Optional<Interval>>) -> Boolean {
    override fun invoke(it: Triple<PinLocationDetail, PinLocationDetail, Optional<Interval>>): Boolean = it.third.isDefined()
}
