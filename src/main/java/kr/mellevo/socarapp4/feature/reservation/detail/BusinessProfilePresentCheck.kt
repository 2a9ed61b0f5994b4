/*
 * Turns an Optional business profile into a flag that is true only when a profile is present.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

object BusinessProfilePresentCheck : (Optional<BusinessProfile>) -> Boolean {
    override fun invoke(it: Optional<BusinessProfile>): Boolean {
        return it.isDefined()
    }
}
