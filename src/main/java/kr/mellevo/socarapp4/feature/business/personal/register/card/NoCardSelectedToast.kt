/*
 * Reacts to a no-selected-card signal by showing a short toast with the card-unselected string
 * from the activity's context. The signal's contents are not used.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import app.recyclerview.animation.toastShort
import mellevo.Mellevo.R

internal class NoCardSelectedToast(
    private val activity: PersonalBusinessPaymentCardActivity
) : (PersonalBusinessPaymentCardViewModel.NoSelectedCardSignal) -> Unit {

    override fun invoke(signal: PersonalBusinessPaymentCardViewModel.NoSelectedCardSignal) {
        val message = activity.context.getString(
            R.string.noti_msg_card_unselected
        )
        message.toastShort()
    }
}
