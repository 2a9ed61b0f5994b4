/*
 * Shows a themed alert when sign-in finds no matching user, with a title, a fixed "user info not
 * matched" message and a confirm button. The button's clicks go to a SignInDialogClickListener
 * bound to the sign-in activity.
 */
package kr.mellevo.socarapp4.feature.account.signin

import app.resources5.StyledAlertBuilder
import app.signin.ui.SignInDialogClickListener
import mellevo.Mellevo.R

class SignInNotMatchedUserHandler(private val activity: SignInActivity) :
    (SignInViewModel.AccountNotFoundSignal) -> Unit {

    /**
     * The signal carries no data, so each AccountNotFoundSignal produces the same dialog.
     */
    override fun invoke(signal: SignInViewModel.AccountNotFoundSignal) {
        StyledAlertBuilder(
            activity.context,
            R.style.MellevoAlertDialogTheme
        ).apply {
            setTitle(R.string.alert_title_oh)
            setMessage(R.string.alert_error_msg_not_matched_user_info)
            setPositiveButton(
                R.string.common_str_confirm,
                SignInDialogClickListener(activity, 0)
            )
        }
            .show()
    }
}
