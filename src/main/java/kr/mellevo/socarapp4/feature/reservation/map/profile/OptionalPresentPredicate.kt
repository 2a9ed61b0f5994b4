/*
 * Single shared predicate that is true only when the Optional business profile holds a value.
 */
package kr.mellevo.socarapp4.feature.reservation.map.profile

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

object OptionalPresentPredicate : (Optional<BusinessProfile>) -> Boolean {
    override fun invoke(
        optional: Optional<BusinessProfile>
    ): Boolean {
        return optional.isDefined
    }
}
