/*
 * On an empty-input signal, shows a themed alert saying identity verification is not completed,
 * with one confirm button that only dismisses it.
 */
package kr.mellevo.socarapp4.feature.account.signin

import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.feature.account.signin.SignInViewModel.EmptyInputSignal
import mellevo.Mellevo.R

internal class ShowNotCompletedIdentityDialog(private val activity: SignInActivity) : Function1<EmptyInputSignal, Unit> {

    override fun invoke(signal: EmptyInputSignal) {
        // The run block ends with setPositiveButton, and show is called on the value that call
        // returns.
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme).run {
            setMessage(R.string.rgst_not_completed_identity_verification)
            setPositiveButton(R.string.confirm, null)
        }.show()
    }
}
