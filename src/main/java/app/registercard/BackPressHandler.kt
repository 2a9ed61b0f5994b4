package app.registercard

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

/**
 * Routes a back-press event through the dispatcher so registered callbacks run before the default
 * back behaviour.
 */
class BackPressHandler(
    private val activity: RegisterCardActivity,
) : (BackPressEvent) -> Unit {
    override fun invoke(it: BackPressEvent) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
