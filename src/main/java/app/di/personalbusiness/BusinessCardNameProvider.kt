/*
 * Turns an optional business profile into the card label shown on the setting screen.
 */
package app.di.personalbusiness

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.protocol.server.getFullName
import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity
import mellevo.Mellevo.R

class BusinessCardNameProvider(
    private val activity: PersonalBusinessSettingActivity,
) : (Optional<BusinessProfile>) -> String {
    override fun invoke(params: Optional<BusinessProfile>): String {
        // An empty profile falls back to the localized wrong-card string. Otherwise the label is
        // the payment card's full name, built with the activity context.
        return params.map { it.paymentCard?.getFullName(activity.context) }
            .getOrElse(activity.context.getString(R.string.aos_only_string_unit_select_wrong_card))
    }
}
