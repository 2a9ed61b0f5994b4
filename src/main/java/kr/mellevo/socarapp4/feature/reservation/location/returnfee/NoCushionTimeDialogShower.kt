/*
 * Shows an alert with the signal's message and a confirm button that has no click handler of its
 * own. Dismissing the alert in any way finishes the screen through DialogDismissHandler in mode 0,
 * which sets no result.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

internal class NoCushionTimeDialogShower(private val activity: ReturnFeeActivity) :
    (ReturnFeeViewModel.NoCushionTimeSignal) -> Unit {

    override fun invoke(signal: ReturnFeeViewModel.NoCushionTimeSignal) {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.alert_title_oh)
            .setMessage(signal.message)
            .setPositiveButton(R.string.confirm, null)
            .setOnDismissListener(DialogDismissHandler(activity, 0))
            .show()
    }
}
