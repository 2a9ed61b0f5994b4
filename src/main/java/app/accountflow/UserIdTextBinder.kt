/*
 * Shows the user id inside the header_reset_password string, then colors the id with blue050.
 */
package app.accountflow

import app.device2.getColorCompat
import app.uri.highlightFirst
import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordActivity
import mellevo.Mellevo.R

class UserIdTextBinder(
    private val activity: ResetPasswordActivity
) : (String) -> Unit {
    override operator fun invoke(userId: String) {
        activity.binding.userId.let {
            it.setText(activity.getString(R.string.header_reset_password, userId))
            // Reads back the text set on the line above, so this formatting step must stay second.
            it.setText(it.text.highlightFirst(userId, activity.getColorCompat(R.color.blue050)))
        }
    }
}
