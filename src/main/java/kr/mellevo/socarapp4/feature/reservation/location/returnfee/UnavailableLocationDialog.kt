/*
 * Shows a themed alert with the signal's message and a confirm button that only closes it;
 * dismissing it by any route tells the view model the alert was shown.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import mellevo.Mellevo.R

class UnavailableLocationDialog(
    private val activity: ReturnFeeActivity,
) : (ReturnFeeViewModel.UnavailableLoationSignal) -> Unit {
    override fun invoke(signal: ReturnFeeViewModel.UnavailableLoationSignal) {
        com.google.android.material.dialog.MaterialAlertDialogBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.alert_title_oh)
            .setMessage(signal.message)
            .setPositiveButton(R.string.confirm, null)
            .setOnDismissListener {
                activity.viewModel.onAlertToastShowed()
            }
            .show()
    }
}
