/*
 * After a refund succeeds, finishes the info screen with a scene transition, then starts
 * WelroLioActivity with the refund-success snackbar string in its StartArgs.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity
import mellevo.Mellevo.R

class RefundSuccessHandler(private val activity: MyPassportInfoActivity) : (MyPassportInfoViewModel.RefundSuccessSignal) -> Unit {
    override fun invoke(it: MyPassportInfoViewModel.RefundSuccessSignal) {
        activity.activity.finishWithTransition()
            .asScene()
        // This runs after the finish call and uses the same finishing activity to launch the next
        // screen.
        activity.activity.requestActivity(WelroLioActivity::class.java,
            WelroLioActivity.StartArgs(
                activity.context.getString(R.string.passport_refund_alert_success_snackbar)
            )
        )
    }
}
