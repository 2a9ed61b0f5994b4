/*
 * Turns each incoming event, whose payload is ignored, into a back press sent through the
 * activity's back-press dispatcher.
 */
package di.passport

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity

class ActivityBackPressAction(
  private val activity: PassportSuspendActivity
) : (Irrelevant) -> Unit {
    override fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
