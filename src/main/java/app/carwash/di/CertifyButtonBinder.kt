/*
 * Enables or disables the certification request button to match each received boolean.
 */
package app.carwash.di

import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity

class CertifyButtonBinder(private val activity: ReportCarWashActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.binding.buttonRequestWashCertify.isEnabled = it
    }
}
