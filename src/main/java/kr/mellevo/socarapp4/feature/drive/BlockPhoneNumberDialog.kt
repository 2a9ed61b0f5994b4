/*
 * Shows an alert that cannot be cancelled for a phone number violation, listing the found numbers.
 * Dismissing it passes control to DriveDismissListener with this activity and 0.
 */
package kr.mellevo.socarapp4.feature.drive

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class BlockPhoneNumberDialog(private val activity: DriveStatusActivity) : (DriveStatusViewModel.BlockPhoneNumberViolation) -> Unit {
    override fun invoke(it: DriveStatusViewModel.BlockPhoneNumberViolation) {
        // The numbers are joined with ",\n", so ["A", "B"] gives "A,\nB" and an empty list gives
        // an empty string.
        StyledAlertBuilder(
            activity.context,
            R.style.MellevoAlertDialogTheme
        )
            .setTitle(R.string.alert_title_service_use_notice)
            .setMessage(
                activity
                    .context
                    .getString(R.string.alert_usim_block_not_same, it.foundNumbers.joinToString(separator = ",\n"))
            )
            .setPositiveButton(R.string.confirm, null)
            .setOnDismissListener(DriveDismissListener(activity, 0))
            .setCancelable(false)
            .show()
    }
}
