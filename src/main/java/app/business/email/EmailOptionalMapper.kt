/*
 * Pulls the email out of an optional business profile and unwraps it with getOrEmpty, so callers
 * get a plain non-null String.
 */
package app.business.email

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.businessProfile.BusinessProfile

object EmailOptionalMapper : (Optional<BusinessProfile>) -> String {
    override fun invoke(profile: Optional<BusinessProfile>) = profile.map(EmailExtractor).getOrEmpty()
    object EmailExtractor : (BusinessProfile) -> String? {
        override fun invoke(it: BusinessProfile) = it.email
    }
}
