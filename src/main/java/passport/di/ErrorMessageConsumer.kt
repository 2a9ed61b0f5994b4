/*
 * Shows each error message in a styled alert whose confirm button gets a click listener built from
 * the activity and the value 15.
 */
package passport.di

import app.click.ActionClickListener
import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.feature.passport.disconnection.PassportDisconnectActivity
import mellevo.Mellevo.R

class ErrorMessageConsumer(private val activity: PassportDisconnectActivity) : (String) -> Unit {

    override fun invoke(message: String) {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setMessage(message)
            .setPositiveButton(R.string.confirm, ActionClickListener(activity, 15)).show()
    }
}
