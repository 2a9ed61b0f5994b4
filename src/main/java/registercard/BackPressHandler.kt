package registercard

import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideActivity
import rx.single.Irrelevant as BackPressEvent

class BackPressHandler(
    private val activity: RegisterCardGuideActivity,
) : (BackPressEvent) -> Unit {

    override fun invoke(event: BackPressEvent) {
        // Routes through the dispatcher so registered back callbacks still get the event.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
