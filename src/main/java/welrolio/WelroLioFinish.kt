/*
 * Finishes the activity with a transition when an event arrives, calling asScene on the result;
 * the event value is ignored.
 */
package welrolio

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity

internal class WelroLioFinish(
    private val activity: WelroLioActivity
) : (Irrelevant) -> Unit {
    override fun invoke(event: Irrelevant) {
        activity.activity.finishWithTransition().asScene()
    }
}
