/*
 * Turns a ShowSnackBarSignal into a basic-style design snackbar showing the signal's message. The
 * snackbar is built on the hosting activity and its root view, and it is shown with
 * VoucherActivity.ALERT_BOTTOM_MARGIN as the bottom offset.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.designsystem.snackbar.DesignComponentSnackbar

internal class SnackBarSignalHandler(private val activity: VoucherActivity) : (VoucherViewModel.ShowSnackBarSignal) -> Unit {

    override fun invoke(signal: VoucherViewModel.ShowSnackBarSignal) {
        DesignComponentSnackbar.Builder(activity.activity, activity.binding.root)
            .setStyle(DesignComponentSnackbar.Style.BASIC)
            .setText(signal.message)
            .build()
            .show(VoucherActivity.ALERT_BOTTOM_MARGIN)
    }
}
