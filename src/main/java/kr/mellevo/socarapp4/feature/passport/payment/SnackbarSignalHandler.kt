/*
 * Reacts to each empty signal from the view model by showing the activity's snackbar; the signal
 * carries no data.
 */
package kr.mellevo.socarapp4.feature.passport.payment

class SnackbarSignalHandler(
    private val activity: PassportPaymentActivity,
) : (PassportPaymentViewModel.EmptySignal) -> Unit {
    override fun invoke(signal: PassportPaymentViewModel.EmptySignal) {
        activity.showSnackbar()
    }
}
