/*
 * Shows each SignalMessage it receives as a modal alert on the given activity, with a fixed title,
 * the message text and a confirm button with no click action.
 */
package kr.mellevo.socarapp4.feature.settings.sns

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class ErrorDialogConsumer(
    private val activity: SnsConnectActivity
) : (SnsConnectViewModel.SignalMessage) -> Unit {

    override fun invoke(msg: SnsConnectViewModel.SignalMessage) {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.alert_title_oh)
            .setMessage(msg.message)
            .setPositiveButton(R.string.confirm, null)
            .show()
    }
}
