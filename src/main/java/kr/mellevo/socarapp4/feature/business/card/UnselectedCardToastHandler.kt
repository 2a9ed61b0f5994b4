/*
 * Responds to a no-selected-card signal by resolving the localized card-unselected message through
 * the activity's context and showing it as a short toast.
 */
package kr.mellevo.socarapp4.feature.business.card

import app.recyclerview.animation.toastShort
import mellevo.Mellevo.R

internal class UnselectedCardToastHandler(
    private val activity: EditPaymentCardActivity
) : (EditPaymentCardViewModel.NoSelectedCardSignal) -> Unit {

    override fun invoke(noSelectedCardSignal: EditPaymentCardViewModel.NoSelectedCardSignal) {
        activity
            .context
            .getString(R.string.noti_msg_card_unselected)
            .toastShort()
    }
}
