/*
 * Builds the handler for FinishActivitySignal. It shows a themed alert with a fixed title, the
 * signal's message and a confirm button. Closing the dialog is handed to FinishOnDismissListener,
 * built from the activity and 1.
 */
package kr.mellevo.socarapp4.feature.drive.wash

import app.carwash.FinishOnDismissListener
import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

@Suppress("FunctionName")
typealias FinishActivityDialogAction = (CarWashViewModel.FinishActivitySignal) -> Unit

/** Shows an alert with the signal's message and hands its dismissal to [FinishOnDismissListener]. */
@Suppress("FunctionName")
fun FinishActivityDialogAction(activity: CarWashActivity): FinishActivityDialogAction {
    // Each signal creates and shows a new dialog. The confirm button has no click handler of its
    // own.
    return { signal: CarWashViewModel.FinishActivitySignal ->
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.alert_title_oh)
            .setMessage(signal.message)
            .setPositiveButton(R.string.confirm, null)
            .setOnDismissListener(FinishOnDismissListener(activity, 1))
            .show()
    }
}
