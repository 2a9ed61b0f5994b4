/*
 * Predicate that is true when the Optional holds a MapChangeReason and false when it is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.geo.MapChangeReason
import kotlin.jvm.internal.Lambda
import kr.mellevo.optional.Optional

object OptionalPresenceCheck : Lambda<Boolean>(1), (Optional<MapChangeReason>) -> Boolean {

    override fun invoke(optional: Optional<MapChangeReason>): Boolean =
        optional.isDefined
}
