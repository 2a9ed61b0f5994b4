/*
 * Turns an optional profile type into a plain one, substituting UNKNOWN_PROFILE_TYPE when the
 * optional is empty, so callers always get a type.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

object ProfileTypeOrUnknown : (Optional<BusinessProfile.Type>) -> BusinessProfile.Type {
    override fun invoke(it: Optional<BusinessProfile.Type>): BusinessProfile.Type = it.getOrElse(BusinessProfile.Type.UNKNOWN_PROFILE_TYPE)
}
