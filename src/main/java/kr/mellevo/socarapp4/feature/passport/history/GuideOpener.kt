/*
 * On a Unit signal, finishes the history screen with a paging transition, then requests the guide
 * screen with a scene transition.
 */
package kr.mellevo.socarapp4.feature.passport.history

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity

class GuideOpener(val activity: PassportPaymentHistoryActivity) : (Unit) -> Unit {

    override operator fun invoke(it: Unit) {
        activity.activity.finishWithTransition().asPaging()
        activity.activity.requestActivity(WelroLioActivity::class.java).asScene()
    }
}
