/*
 * Shows the given card name in the card text view. A null name clears the displayed text.
 */
package app.di.personalbusiness

import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity

class CardNameBinder(
    private val activity: PersonalBusinessSettingActivity
) : (String?) -> Unit {
    override fun invoke(cardName: String?) {
        activity.binding.textCard.text = cardName
    }
}
