/*
 * Shows a failed smart key command's message as an alert or toast, then refreshes the activity's
 * view model.
 */
package kr.mellevo.socarapp4.feature.drive

import app.resources5.alertOrToast

class CommandFailedAlerter(
    private val activity: DriveStatusActivity
) : (SmartKeyViewModel.CommandFailedSignal) -> Unit {

    override fun invoke(signal: SmartKeyViewModel.CommandFailedSignal) {
        alertOrToast(signal.message, activity.context, mellevo.Mellevo.R.style.MellevoAlertDialogTheme)
        activity.viewModel.refresh()
    }
}
