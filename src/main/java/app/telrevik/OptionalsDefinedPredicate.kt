/*
 * Passes a triple of optional car class, location detail and interval only when all three hold
 * values, so a later getOrThrow on each cannot fail; checks stop at the first absent one.
 */
package app.telrevik

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.socarapp4.common.model.PinLocationDetail

internal object OptionalsDefinedPredicate : (Triple<Optional<CarClass>, Optional<PinLocationDetail>, Optional<Interval>>) -> Boolean {

    override fun invoke(triple: Triple<Optional<CarClass>, Optional<PinLocationDetail>, Optional<Interval>>): Boolean {
        val (carClassOpt, locationDetailOpt, intervalOpt) = triple
        return carClassOpt.isDefined && locationDetailOpt.isDefined && intervalOpt.isDefined
    }
}
