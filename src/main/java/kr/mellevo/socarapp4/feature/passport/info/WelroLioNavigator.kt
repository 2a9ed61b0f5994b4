/*
 * On a refund-check signal, closes the passport info screen and starts WelroLioActivity, both as
 * scene transitions. The contents of the signal are not read.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity

class WelroLioNavigator(private val activity: MyPassportInfoActivity) : Function1<MyPassportInfoViewModel.CheckRefundSignal, Unit> {
    override fun invoke(signal: MyPassportInfoViewModel.CheckRefundSignal) {
        activity.run {
            this.activity.finishWithTransition().asScene()
            this.activity.requestActivity(WelroLioActivity::class.java).asScene()
        }
    }
}
