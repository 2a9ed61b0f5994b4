/*
 * Ignores the given carrier and asks buttonSendAuthCode for focus within the binding's scrollView
 * through requestFocusInScroll.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import app.ui.extensions.requestFocusInScroll

class FocusSendAuthButton(val activity: IdentificationActivity) : (MobileCarrier) -> Unit {
    override fun invoke(carrier: MobileCarrier) {
        activity.binding.buttonSendAuthCode.requestFocusInScroll(activity.binding.scrollView)
    }
}
