/*
 * Ignores the business profile type and returns the negation of the paired flag, so true becomes
 * false and false becomes true.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

internal object BooleanNegation : (Pair<Optional<BusinessProfile.Type>, Boolean>) -> Boolean {
    override fun invoke(p1: Pair<Optional<BusinessProfile.Type>, Boolean>): Boolean {
        return !p1.second
    }
}
