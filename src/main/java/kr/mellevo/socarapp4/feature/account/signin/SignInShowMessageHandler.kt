/*
 * Shows a themed alert whose message text comes from the ShowMessageSignal, with a fixed title and
 * one confirm button.
 */
package kr.mellevo.socarapp4.feature.account.signin

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class SignInShowMessageHandler(private val activity: SignInActivity) :
    (SignInViewModel.ShowMessageSignal) -> Unit {
    override fun invoke(signal: SignInViewModel.ShowMessageSignal) {
        StyledAlertBuilder(
            activity.context,
            R.style.MellevoAlertDialogTheme
        ).apply {
            setTitle(R.string.alert_title_oh)
            setMessage(signal.message)
            // No click listener is attached, so the confirm button triggers no extra action of its
            // own.
            setPositiveButton(R.string.confirm, null)
        }
            .show()
    }
}
