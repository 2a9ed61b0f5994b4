package app.registercard

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

/**
 * A consumer which updates the corporation box visibility.
 */
class CorpBoxVisibilityConsumer(
    private val activity: RegisterCardActivity
) : (/* isIssuedByCorp */ Boolean) -> Unit {
    /**
     * True means the card is issued by a corporation, which shows the corporation box.
     */
    override fun invoke(p1: Boolean) {
        activity.binding.registerCardCorBox.setVisible(p1)
    }
}
