/*
 * Shows a themed alert with the given message, a cancel button with no listener, and a confirm
 * button handled by ReturnFeeDialogClickListener.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class ReturnFeeDialogPresenter(
    private val activity: ReturnFeeActivity,
) : (String) -> Unit {
    override operator fun invoke(it: String) {
        // The dialog is built and shown in one chain, so each call opens a new dialog.
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setMessage(it)
            .setNegativeButton(R.string.common_str_cancel, null)
            .setPositiveButton(R.string.common_str_confirm, ReturnFeeDialogClickListener(activity, 1))
            .show()
    }
}
