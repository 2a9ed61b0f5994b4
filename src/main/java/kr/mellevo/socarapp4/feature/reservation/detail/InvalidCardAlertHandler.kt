/*
 * Shows a styled alert with the InvalidCard event's message and one confirm button without a click
 * listener of its own. Nothing is reported back to the view model.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

internal class InvalidCardAlertHandler(
    private val activity: ReservationActivity,
) : Function1<ReservationViewModel.InvalidCard, Unit> {

    override fun invoke(invalidCard: ReservationViewModel.InvalidCard) {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setMessage(invalidCard.message)
            .setPositiveButton(R.string.common_str_confirm, null)
            .show()
    }
}
