/*
 * Shows a retry-payment success signal's message in a themed alert that has only a close button,
 * then asks the view model to reload the subscription.
 */
package kr.mellevo.socarapp4.feature.passport.info

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class RetryPaymentSuccessDialogHandler(
    private val activity: MyPassportInfoActivity,
) : (MyPassportInfoViewModel.RetryPaymentSuccessSignal) -> Unit {
    override fun invoke(it: MyPassportInfoViewModel.RetryPaymentSuccessSignal) {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setMessage(it.successMessage)
            .setNegativeButton(R.string.close, null)
            .show()
        activity.viewModel.getSubscription()
    }
}
