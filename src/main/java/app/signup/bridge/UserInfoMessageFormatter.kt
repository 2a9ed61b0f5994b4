/*
 * Formats the noti_msg_user_basic_info string with the given value, then applies highlightFirst to
 * that value using the blue050 color, and returns the styled CharSequence for display.
 */
package app.signup.bridge

import kr.mellevo.socarapp4.feature.account.signup.SignUpActivity
import app.uri.highlightFirst
import mellevo.Mellevo.R
import app.device2.getColorCompat

class UserInfoMessageFormatter(
    private val activity: SignUpActivity
) : (String) -> CharSequence {

    override fun invoke(it: String): CharSequence {
        return activity.context.getString(R.string.noti_msg_user_basic_info, it)
            .highlightFirst(it, activity.context.getColorCompat(R.color.blue050))
    }
}
