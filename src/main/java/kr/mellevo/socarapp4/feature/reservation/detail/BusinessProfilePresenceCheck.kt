/*
 * Predicate that reports whether an optional business profile holds a value, returning true only
 * when it is not null.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

object BusinessProfilePresenceCheck : (Optional<BusinessProfile>) -> Boolean {

    override operator fun invoke(it: Optional<BusinessProfile>): Boolean {
        return it.isNotNull()
    }
}
