/*
 * Gives true when the optional business profile holds a value, and false when it is none.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

object HasBusinessProfileChecker : Function1<Optional<BusinessProfile>, Boolean> {
    override fun invoke(it: Optional<BusinessProfile>) = !it.isNone
}
