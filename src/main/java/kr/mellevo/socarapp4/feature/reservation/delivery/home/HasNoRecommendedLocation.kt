/*
 * Returns true when the validation result's recommended location is null.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.protocol.server.delivery.ValidateLocationResult

object HasNoRecommendedLocation : (ValidateLocationResult) -> Boolean by {
    it.recommendedLocation == null
}
