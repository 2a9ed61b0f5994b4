package kr.mellevo.socarapp4.feature.reservation.detail

import rx.single.Irrelevant as BackPressEvent

class BackPressHandler(
    private val activity: ReservationActivity,
) : (BackPressEvent) -> Unit {

    /**
     * Routes the event through the dispatcher so registered back callbacks still run.
     */
    override operator fun invoke(it: BackPressEvent) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
