/*
 * Locks or unlocks the commute/business choice and the business memo together: true makes the
 * radio group, both radio buttons and the memo unclickable and unfocusable, and false restores
 * them.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.feature.reservation.detail.ReservationActivity.ConfirmViewHolder

private class ClickableStateUpdater(private val activityHolder: ConfirmViewHolder) : Function1<Boolean, Unit> {

    override fun invoke(disable: Boolean) {
        with(activityHolder.binding) {
            radioGroup.isClickable = !disable
            radioCommute.isClickable = !disable
            radioBusiness.isClickable = !disable
            businessMemo.apply {
                isEnabled = !disable
                isClickable = !disable
                isFocusable = !disable
                isFocusableInTouchMode = !disable
            }
        }
    }
}
