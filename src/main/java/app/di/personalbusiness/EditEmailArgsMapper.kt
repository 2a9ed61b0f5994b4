/*
 * Builds the start arguments for EditEmailActivity from a profile's id and current email.
 */
package app.di.personalbusiness

import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.socarapp4.feature.business.email.EditEmailActivity

object EditEmailArgsMapper : (BusinessProfile) -> EditEmailActivity.StartArgs {
    override fun invoke(businessProfile: BusinessProfile) = EditEmailActivity.StartArgs(businessProfile.id, businessProfile.email)
}
