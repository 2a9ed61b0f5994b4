package kr.mellevo.socarapp4.feature.reservation.filter

import rx.single.Irrelevant as BackPressEvent

/**
 * Routes a back-press event through the dispatcher so registered callbacks still run.
 */
class BackPressHandler(
    private val activity: FilterActivity
) : (BackPressEvent) -> Unit {
    override fun invoke(event: BackPressEvent) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
