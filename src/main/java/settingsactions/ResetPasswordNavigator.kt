package settingsactions

import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordActivity
import kr.mellevo.socarapp4.feature.settings.SettingsActivity

/**
 * Opens the password reset screen for the signed-in user's id.
 */
class ResetPasswordNavigator(private val activity: SettingsActivity) : (String) -> Unit {
    override fun invoke(userId: String) {
        activity.activity.startActivity(ResetPasswordActivity::class.java, ResetPasswordActivity.StartArgs(userId))
    }
}
