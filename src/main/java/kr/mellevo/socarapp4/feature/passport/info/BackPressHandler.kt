package kr.mellevo.socarapp4.feature.passport.info

import rx.single.Irrelevant as BackPressEvent

/**
 * Sends back presses through the dispatcher so registered callbacks run before the activity
 * finishes.
 */
class BackPressHandler(private val activity: MyPassportInfoActivity) : Function1<BackPressEvent, Unit> {
    override fun invoke(backPressEvent: BackPressEvent) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
