/*
 * Shows the given message in an alert built with the app's alert theme and the activity's context.
 * It has only a confirm button, and that button has no click handler of its own.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

internal class ErrorDialogShower2(
    private val activity: PersonalBusinessPaymentCardActivity
) : (String) -> Unit {

    override fun invoke(
        message: String
    ) {
        StyledAlertBuilder(
            activity.context,
            R.style.MellevoAlertDialogTheme
        ).setMessage(message)
            .setPositiveButton(R.string.common_str_confirm, null)
            .show()
    }
}
