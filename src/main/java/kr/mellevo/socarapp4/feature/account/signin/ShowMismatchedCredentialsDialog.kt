/*
 * On a no-account-info signal, shows a themed alert with a check title and an id and password
 * mismatch message. Its single confirm button has no listener, so it only closes the dialog.
 */
package kr.mellevo.socarapp4.feature.account.signin

import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel.NoAccountInfoSignal
import mellevo.Mellevo.R

internal class ShowMismatchedCredentialsDialog(private val activity: SignInActivity) : Function1<NoAccountInfoSignal, Unit> {

    override fun invoke(signal: NoAccountInfoSignal) {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.alert_title_check)
            .setMessage(R.string.alert_error_msg_not_matched_id_pw)
            .setPositiveButton(R.string.confirm, null)
            .show()
    }
}
