/*
 * Forwards every Irrelevant event to the activity's back-press dispatcher, so registered back
 * callbacks run as they do for a system back press.
 */
package registercard

import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideActivity
import rx.single.Irrelevant

class BackPressHandler(
    private val activity: RegisterCardGuideActivity,
) : (Irrelevant) -> Unit {

    override fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
