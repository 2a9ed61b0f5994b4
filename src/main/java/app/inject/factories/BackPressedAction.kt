package app.inject.factories

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailActivity

/**
 * Routes the back event to the dispatcher so registered back callbacks still run.
 */
internal class BackPressedAction(
    private val activity: PersonalBusinessEmailActivity
) : (BackPressEvent) -> Unit {

    override fun invoke(event: BackPressEvent) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
