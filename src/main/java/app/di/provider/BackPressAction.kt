package app.di.provider

import kr.mellevo.socarapp4.feature.business.email.EditEmailActivity
import rx.single.Irrelevant as BackPressEvent

/**
 * Ignores the event and routes through the dispatcher, so registered back callbacks still run.
 */
class BackPressAction(
    private val activity: EditEmailActivity
) : (BackPressEvent) -> Unit {
    override fun invoke(p1: BackPressEvent) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
