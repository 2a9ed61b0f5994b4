/*
 * Returns true exactly when a map change reason is present; only the optional's presence is
 * tested, not its value.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import app.geo.MapChangeReason
import kr.mellevo.optional.Optional

internal class MarkerPresenceChecker : (Optional<MapChangeReason>) -> Boolean {

    override fun invoke(option: Optional<MapChangeReason>): Boolean = option.isDefined()

}
