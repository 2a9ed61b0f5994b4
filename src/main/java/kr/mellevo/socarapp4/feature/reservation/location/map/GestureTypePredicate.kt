/*
 * Returns true only when the optional map change reason is present and equals
 * MapChangeReason.GESTURE. An empty option gives null, so the result is false.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import app.geo.MapChangeReason

object GestureTypePredicate : (Optional<MapChangeReason>) -> Boolean {

    override fun invoke(option: Optional<MapChangeReason>): Boolean {
        return option.getOrNull() == MapChangeReason.GESTURE
    }
}
