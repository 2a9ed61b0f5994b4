/*
 * Shows an alert that cannot be cancelled when the smart key refuses to unlock because of a fake
 * GPS location. Its settings button passes the value 11 to ActionClickListener. The cancel button
 * only closes the alert.
 */
package kr.mellevo.socarapp4.feature.drive

import app.resources5.StyledAlertBuilder
import app.click.ActionClickListener
import mellevo.Mellevo.R

internal class FakeGpsAlertHandler(
    private val activity: DriveStatusActivity,
) : (SmartKeyViewModel.FakeGpsSignal) -> Unit {

    override fun invoke(signal: SmartKeyViewModel.FakeGpsSignal) {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.alert_title_oh)
            .setMessage(R.string.smartkey_unlock_rejection_fake_gps)
            .setPositiveButton(R.string.smartkey_unlock_rejection_fake_gps_button_setting, ActionClickListener(activity, 11))
            .setNegativeButton(R.string.cancel, null)
            .setCancelable(false)
            .show()
    }
}
