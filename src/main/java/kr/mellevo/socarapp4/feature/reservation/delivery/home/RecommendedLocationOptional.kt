/*
 * Lifts the nullable recommended location of a validation result into an Optional;
 * HasNoRecommendedLocation checks the same field for null.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.delivery.ValidateLocationResult

object RecommendedLocationOptional : (ValidateLocationResult) -> Optional<Location> by {
    it.recommendedLocation.asOptional()
}
