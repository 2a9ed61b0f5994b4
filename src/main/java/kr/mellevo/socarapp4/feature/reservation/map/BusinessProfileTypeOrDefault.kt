/*
 * Unwraps an optional business profile type as a reusable function object, returning
 * UNKNOWN_PROFILE_TYPE whenever the Optional is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

internal object BusinessProfileTypeOrDefault : Function1<Optional<BusinessProfile.Type>, BusinessProfile.Type> {

    override fun invoke(it: Optional<BusinessProfile.Type>): BusinessProfile.Type {
        return it.getOrElse(BusinessProfile.Type.UNKNOWN_PROFILE_TYPE)
    }
}
