/*
 * Turns a corporate-payment flag and an optional business profile into the (card text, business
 * name) pair that CardTextBinder writes to the screen.
 */
package app.business.email

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.protocol.server.getFullName
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity
import mellevo.Mellevo.R

class CardTextMapper(private val activity: CorpBusinessSettingActivity) : (Pair<Boolean, Optional<BusinessProfile>>) -> Pair<String, String> {
    override fun invoke(it: Pair<Boolean, Optional<BusinessProfile>>): Pair<String, String> {
        val (isCorpPayment, option) = it
        // getOrEmpty supplies the name when there is no profile, or when its corp view or corp
        // name is null.
        val businessName = option.map { it.corpCompactView?.corpName }.getOrEmpty()

        // Example: when the flag is true, the corp-billing string with the business name is used.
        // When it is false, the label is the payment card's full name, or the wrong-card string if
        // the mapped Optional holds nothing.
        val textCard =
            if (isCorpPayment) activity.context.getString(R.string.businessprofile_setting_text_card_corpbilling, businessName)
            else option.map { it.paymentCard?.getFullName(activity.context) }
                .getOrElse(activity.context.getString(R.string.aos_only_string_unit_select_wrong_card))

        return textCard to businessName
    }
}
