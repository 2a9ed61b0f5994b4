/*
 * Shows a styled confirmation dialog that asks whether to send the car wash certification.
 */
package app.carwash.di

import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity
import mellevo.Mellevo.R

class CertifyAlertDialogShower(private val activity: ReportCarWashActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Cancel has a null listener, so it only dismisses the dialog; the send button hands the
        // activity and 1 to CarWashDialogClickListener.
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.alert_carwash_title_certification)
            .setMessage(R.string.alert_carwash_certification_notice)
            .setNegativeButton(R.string.common_str_cancel, null)
            .setPositiveButton(R.string.common_button_send, CarWashDialogClickListener(activity, 1))
            .show()
    }
}
