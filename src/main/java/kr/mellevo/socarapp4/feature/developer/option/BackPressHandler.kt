package kr.mellevo.socarapp4.feature.developer.option

import rx.single.Irrelevant as BackPressEvent

class BackPressHandler(val activity: DeveloperOptionActivity) : (BackPressEvent) -> Unit {
    override fun invoke(event: BackPressEvent) {
        // Sends the event through the dispatcher, so registered back callbacks run first.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
