/*
 * Extracts the email field from a business profile as a plain function.
 */
package app.di.personalbusiness

import kr.mellevo.protocol.server.businessProfile.BusinessProfile

object BusinessProfileEmailMapper : (BusinessProfile) -> String {
    override fun invoke(businessProfile: BusinessProfile) = businessProfile.email
}
