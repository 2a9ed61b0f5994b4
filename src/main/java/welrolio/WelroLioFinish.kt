package welrolio

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity

internal class WelroLioFinish(
    private val activity: WelroLioActivity
) : (BackPressEvent) -> Unit {
    /**
     * Ignores the event and closes the screen with the scene transition.
     */
    override fun invoke(event: BackPressEvent) {
        activity.activity.finishWithTransition().asScene()
    }
}
