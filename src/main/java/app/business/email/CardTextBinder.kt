/*
 * Writes a (card text, business name) pair into two labels, and formats the business name into a
 * string resource for the sub-label.
 */
package app.business.email

import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity
import mellevo.Mellevo.R

class CardTextBinder(private val activity: CorpBusinessSettingActivity) : (Pair<String, String>) -> Unit {
    override fun invoke(it: Pair<String, String>) {
        val (textCard, businessName) = it
        activity.binding.textCard.text = textCard
        activity.binding.textCardSub.text = activity.context.getString(R.string.businessprofile_setting_text_card_sub, businessName)
    }
}
