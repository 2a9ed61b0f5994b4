/*
 * When an account already exists, shows a themed alert saying the user has already joined. Closing
 * that alert in any way finishes the sign-up activity with a transition.
 */
package kr.mellevo.socarapp4.feature.account.signup

import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.feature.account.signup.SignUpViewModel.AccountExistsSignal
import mellevo.Mellevo.R

internal class ShowAlreadyJoinedDialog(private val activity: SignUpActivity) : Function1<AccountExistsSignal, Unit> {

    override fun invoke(signal: AccountExistsSignal) {
        // The confirm button has no listener of its own; the finish comes only from the dismiss
        // listener.
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.alert_title_oh)
            .setMessage(R.string.alert_noti_msg_already_join)
            .setPositiveButton(R.string.common_str_confirm, null)
            .setOnDismissListener { activity.activity.finishWithTransition().asPaging() }
            .show()
    }
}
