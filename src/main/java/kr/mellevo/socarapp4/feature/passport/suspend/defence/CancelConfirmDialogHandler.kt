/*
 * Shows a themed confirmation alert whenever a renewal-payment-failed signal arrives, and never
 * reads the signal's contents.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import app.resources5.StyledAlertBuilder
import app.click.ActionClickListener
import mellevo.Mellevo.R

class CancelConfirmDialogHandler(
    val activity: PassportSuspendDefenceActivity
) : (PassportSuspendDefenceViewModel.RenewalPaymentFailedSignal) -> Unit {
    override fun invoke(signal: PassportSuspendDefenceViewModel.RenewalPaymentFailedSignal) {
        // The positive button hands its click to an ActionClickListener bound to the activity,
        // while the negative button is given no listener at all.
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setMessage(R.string.passport_cancel_protect_cancel_alert_text)
            .setPositiveButton(
                R.string.passport_cancel_protect_cancel_alert_button,
                // the second argument selects which action the listener runs
                ActionClickListener(activity, 17)
            )
            .setNegativeButton(R.string.close, null)
            .show()
    }
}
