/*
 * Shows the loading container while the flag is true and hides it when false.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import app.ui.extensions.setVisible

class LoadingVisibilitySetter(private val activity: PassportPaymentActivity) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        activity.binding.containerLoading.setVisible(isLoading)
    }
}
