/*
 * True only when the change reason is defined and equals GESTURE; empty or other reasons give
 * false.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.geo.MapChangeReason
import kr.mellevo.optional.Optional

object GestureSourcePresent : (Optional<MapChangeReason>) -> Boolean {

    override fun invoke(source: Optional<MapChangeReason>): Boolean = source
        .filter { it == MapChangeReason.GESTURE }
        .isDefined()
}
