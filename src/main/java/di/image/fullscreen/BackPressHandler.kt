package di.image.fullscreen

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.image.FullScreenImageActivity

class BackPressHandler(private val activity: FullScreenImageActivity): (BackPressEvent) -> Unit {
    override
    fun invoke(event: BackPressEvent) {
        // Goes through the dispatcher, so registered back callbacks still run before the default
        // finish.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
