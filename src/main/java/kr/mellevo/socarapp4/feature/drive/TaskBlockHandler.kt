/*
 * Shows an alert in MellevoAlertDialogTheme with the block signal's message and a confirm button
 * that has no click listener of its own.
 */
package kr.mellevo.socarapp4.feature.drive

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

internal class TaskBlockHandler(private val activity: DriveStatusActivity) : (DriveStatusViewModel.TaskBlockSignal) -> Unit {
    override fun invoke(signal: DriveStatusViewModel.TaskBlockSignal) {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setMessage(signal.message)
            .setPositiveButton(R.string.common_str_confirm, null)
            .show()
    }
}
