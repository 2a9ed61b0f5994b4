package kr.mellevo.socarapp4.feature.returns.completion

import rx.single.Irrelevant as BackPressEvent

class BackPressHandler(private val activity: ReturnCompletionActivity) :
    (BackPressEvent) -> Unit {

    override fun invoke(event: BackPressEvent) {
        // Forwards to the dispatcher so registered back callbacks still run.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
