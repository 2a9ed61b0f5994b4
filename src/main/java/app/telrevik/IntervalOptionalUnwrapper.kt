/*
 * Unwraps a triple of optional car class, location detail and interval into their plain values,
 * keeping the same order.
 */
package app.telrevik

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.socarapp4.common.model.PinLocationDetail

internal object IntervalOptionalUnwrapper : (Triple<Optional<CarClass>, Optional<PinLocationDetail>, Optional<Interval>>) -> Triple<CarClass, PinLocationDetail, Interval> {

    override fun invoke(triple: Triple<Optional<CarClass>, Optional<PinLocationDetail>, Optional<Interval>>): Triple<CarClass, PinLocationDetail, Interval> {
        val (carClassOpt, locationDetailOpt, intervalOpt) = triple
        // getOrThrow throws on an absent element, so the triple must first pass a check that all
        // three are defined; otherwise the first absent one in order fails the call.
        return Triple(
            carClassOpt.getOrThrow(),
            locationDetailOpt.getOrThrow(),
            intervalOpt.getOrThrow()
        )
    }
}
