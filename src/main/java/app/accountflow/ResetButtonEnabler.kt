/*
 * Enables or disables resetPasswordBtn for each received Boolean through
 * UiRxHelpers.setButtonEnabled, passing the literal "it" as the second argument.
 */
package app.accountflow

import app.cache.cleanup.UiRxHelpers
import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordActivity

class ResetButtonEnabler(
    private val activity: ResetPasswordActivity
) : (Boolean) -> Unit {
    override operator fun invoke(enabled: Boolean) = UiRxHelpers.setButtonEnabled(enabled, "it", activity.binding.resetPasswordBtn)
}
