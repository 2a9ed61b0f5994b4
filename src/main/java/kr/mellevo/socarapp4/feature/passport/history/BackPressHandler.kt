package kr.mellevo.socarapp4.feature.passport.history

import rx.single.Irrelevant as BackPressEvent

class BackPressHandler(val activity: PassportPaymentHistoryActivity) : (BackPressEvent) -> Unit {

    override operator fun invoke(backPressEvent: BackPressEvent) {
        // Sends the event through the dispatcher so registered back callbacks still run.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
