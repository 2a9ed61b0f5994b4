/*
 * Closes the current passport info screen with a transition and then starts WelroLioActivity for
 * the given passport id.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity

class OpenWelroLioAction(
    private val activity: MyPassportInfoActivity
) : Function1<String, Unit> {
    override fun invoke(passportId: String) {
        activity.activity.finishWithTransition().asScene()
        activity.activity.startActivity(WelroLioActivity::class.java,
            WelroLioActivity.StartArgs(passportId)
        )
    }
}
