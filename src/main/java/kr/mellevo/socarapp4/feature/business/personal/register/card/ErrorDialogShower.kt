/*
 * Shows an alert with the given message and a confirm button, whose click is handled by
 * ActionClickListener with the activity and 9.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import app.click.ActionClickListener
import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

internal class ErrorDialogShower(
    private val activity: PersonalBusinessPaymentCardActivity,
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        // setCancelable(false) is set, so the confirm button is the intended way to close the
        // dialog.
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.common_str_confirm, ActionClickListener(activity, 9))
            .show()
    }
}
