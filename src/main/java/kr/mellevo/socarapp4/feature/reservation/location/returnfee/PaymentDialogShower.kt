/*
 * Shows the one-way change confirmation dialog from the texts built by RequestPaymentTextMapper,
 * and logs that the dialog was viewed.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

internal class PaymentDialogShower(private val activity: ReturnFeeActivity) : (Triple<String, String, String>) -> Unit {

    override fun invoke(u: Triple<String, String, String>) {
        // The triple holds, in order, the title, the message and the positive-button label.
        val (title, message, positiveButton) = u
        // Cancel and confirm both go to ReturnFeeDialogClickListener, with mode 2 for cancel and
        // mode 3 for confirm.
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(R.string.common_str_cancel, ReturnFeeDialogClickListener(activity, 2))
            .setPositiveButton(positiveButton, ReturnFeeDialogClickListener(activity, 3))
            .show()
        // The view is logged right after show, once for each dialog shown.
        activity.viewModel.logViewOnewayDialog()
    }
}
