/*
 * Switches the card form between personal and corporate input: true shows the notice and info
 * number box and hides the corporate number box, and false does the reverse.
 */
package app.registercard

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity
import mellevo.Mellevo.R

/**
 * A consumer which hides or shows the components for registering a personal card.
 */
class PrivateCardVisibilityConsumer(
    private val activity: RegisterCardActivity
) : (/* isPrivateCard */ Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.binding.noticeRegisterCard.setVisible(p1)
        activity.binding.registerCardInfoNumberBox.setVisible(p1)
        activity.binding.registerCardCorNumberBox.setVisible(p1.not())

        // Focus moves from the password field to whichever identity field is now shown.
        activity.binding.registerCardEditCardPassword.setNextFocusDownId(
            if (p1) R.id.resident_id_start else R.id.register_card_edit_cor_id
        )
    }
}
