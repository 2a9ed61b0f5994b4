/*
 * On a retry-payment signal, asks the view model to reload the subscription, then shows the
 * sustain-complete string as a short toast.
 */
package kr.mellevo.socarapp4.feature.passport.info

import mellevo.Mellevo.R
import app.recyclerview.animation.toastShort

class PassportSustainCompleteAction(
    private val activity: MyPassportInfoActivity,
) : (MyPassportInfoViewModel.RetryPaymentSignal) -> Unit {
    override fun invoke(it: MyPassportInfoViewModel.RetryPaymentSignal) {
        activity.viewModel.getSubscription()
        activity.context.getString(R.string.passport_cancel_protect__sustain_complete_alert)
            .toastShort()
    }
}
