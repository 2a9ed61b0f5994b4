/*
 * Switches the send button between its resend and initial-send labels and shows or hides the
 * auth-code input container to match the flag.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import mellevo.Mellevo.R
import app.ui.extensions.setVisible

class AuthCodeButtonUpdater(private val activity: IdentificationActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.binding.buttonSendAuthCode.text = (
            activity.getString(
                if (it) R.string.resend_number
                else R.string.auth_send_number
            )
        )
        activity.binding.containerAuthCode.setVisible(it)
    }
}
