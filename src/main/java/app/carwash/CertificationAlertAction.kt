/*
 * Shows a one-button alert for a car-wash certification result and finishes the activity when that
 * alert is dismissed.
 */
package app.carwash

import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.common.controller.ReportCarWashController.Certification
import kr.mellevo.socarapp4.feature.drive.wash.CarWashActivity
import mellevo.Mellevo.R

class CertificationAlertAction(
    private val activity: CarWashActivity,
) :(Certification?) ->  Unit {
    override fun invoke(certification: Certification?) {
        // Only REQUESTED and REWARDED map to a message; null or any other value returns at once
        // and no alert is shown.
        val msgId = when (certification) {
            Certification.REQUESTED -> R.string.alert_carwash_status_complete
            Certification.REWARDED -> R.string.alert_carwash_status_once
            else -> return
        }
        // The dismiss listener is given state 0 and finishes the activity with a transition.
        StyledAlertBuilder(activity, R.style.MellevoAlertDialogTheme)
            .setMessage(msgId)
            .setPositiveButton(R.string.common_str_confirm, null)
            .setOnDismissListener(FinishOnDismissListener(activity, 0))
            .show()
    }
}
