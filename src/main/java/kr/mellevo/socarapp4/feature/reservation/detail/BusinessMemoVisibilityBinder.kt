/*
 * Mirrors one boolean onto the confirm screen, checking the business radio button and showing the
 * business memo only when it is true.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.ui.extensions.setVisible

class BusinessMemoVisibilityBinder(
    val viewHolder: ReservationActivity.ConfirmViewHolder
): (Boolean) -> Unit {
    override fun invoke(isBusinessMemoVisible: Boolean) {
        viewHolder.binding.apply {
            radioBusiness.isChecked = isBusinessMemoVisible
            businessMemo.setVisible(isBusinessMemoVisible)
        }
    }
}
