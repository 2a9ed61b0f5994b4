/*
 * Runs one of two passport actions when a dialog button is pressed, and the value given at
 * construction picks the branch, not the button that was pressed.
 */
package kr.mellevo.socarapp4.feature.passport.info

import android.content.DialogInterface
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class AlertButtonClickListener(
    private val activity: MyPassportInfoActivity,
    private val which: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // 0 logs the switch-passport submit click and then cancels the trial passport; any other
        // value asks the view model to retry payment.
        when (this.which) {
            0 -> {
                AnalyticsEvent
                    .Click(
                        component_name = "alert",
                        component_state = "submit",
                        page_name = "passport_freetrial_switch_passport"
                    )
                    .logAnalytics()
                activity.viewModel.cancelTrialPassport()
            }
            else -> {
                activity.viewModel.retryPayment()
            }
        }
    }
}
