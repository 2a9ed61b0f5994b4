package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import rx.single.Irrelevant as BackPressEvent

class BackPressHandler(
    private val activity: ReturnFeeActivity,
) : (BackPressEvent) -> Unit {
    override fun invoke(value: BackPressEvent) {
        // This goes through the dispatcher, so registered back callbacks run before the default
        // handling.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
