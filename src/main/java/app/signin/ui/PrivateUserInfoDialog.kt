/*
 * On each Unit signal, shows a themed alert about private user info with a single confirm button.
 */
package app.signin.ui

import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.feature.account.signin.SignInActivity
import mellevo.Mellevo.R

class PrivateUserInfoDialog(
    private val activity: SignInActivity
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        // The confirm click goes to SignInDialogClickListener with code 1; what that code selects
        // is decided there.
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(activity.getString(R.string.alert_title_private_user_info))
            .setMessage(activity.getString(R.string.alert_noti_msg_private_user_info))
            .setPositiveButton(R.string.common_str_confirm, SignInDialogClickListener(activity, 1))
            .show()
    }
}
