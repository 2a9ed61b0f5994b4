/*
 * Switches two views from one flag: true shows the card sub-label and hides the update-card
 * button, and false does the reverse.
 */
package app.business.email

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity

class CardVisibilityBinder(private val activity: CorpBusinessSettingActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.binding.buttonUpdateCard.setVisible(it.not())
        activity.binding.textCardSub.setVisible(it)
    }
}
