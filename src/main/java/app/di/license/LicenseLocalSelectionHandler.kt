/*
 * Shows the chosen area name on the area selection button and recolors it grey, the same update
 * LicenseAreaPickerAction makes after a popup click.
 */
package app.di.license

import app.device2.getColorCompat
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity
import mellevo.Mellevo.R

class LicenseLocalSelectionHandler(
    private val activity: RegisterLicenseConfirmActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        activity.binding.drivingLicenseLocalSelectionButton.setText(it)
        activity.binding.drivingLicenseLocalSelectionButton
            .setTextColor(activity.getColorCompat(R.color.grey060))
    }
}
