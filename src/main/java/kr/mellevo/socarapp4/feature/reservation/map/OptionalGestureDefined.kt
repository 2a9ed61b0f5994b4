/*
 * Returns true only when the option holds a map change reason equal to GESTURE; an empty option
 * gives false.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.geo.MapChangeReason
import kr.mellevo.optional.Optional

object OptionalGestureDefined : (Optional<MapChangeReason>) -> Boolean {
    override fun invoke(optional: Optional<MapChangeReason>) = optional.filter {
        it == MapChangeReason.GESTURE
    }.isDefined()
}
