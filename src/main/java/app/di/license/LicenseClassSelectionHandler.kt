/*
 * Shows the chosen license class on the class button in the filled-in grey color and picks the
 * renewal-date caption that fits it.
 */
package app.di.license

import app.device2.getColorCompat
import kr.mellevo.socarapp4.feature.register.license.LicenseType
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity
import mellevo.Mellevo.R

class LicenseClassSelectionHandler(
    private val activity: RegisterLicenseConfirmActivity
) : (LicenseType) -> Unit {
    override fun invoke(it: LicenseType) {
        activity.binding.drivingLicenseClassSelectionButton.setText(it.text)
        activity.binding.drivingLicenseClassSelectionButton
            .setTextColor(activity.getColorCompat(R.color.grey060))
        // TYPE_2 gets the second renewal caption; every other type, NONE included, gets the first.
        when (it) {
            LicenseType.TYPE_2 -> activity.binding.renewalDateTextView.setText(R.string.driving_license_day_renewal_2)
            else -> activity.binding.renewalDateTextView.setText(R.string.driving_license_day_renewal_1)
        }
    }
}
