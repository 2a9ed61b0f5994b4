package kr.mellevo.socarapp4.feature.auth.identification

import rx.single.Irrelevant as BackPressEvent

internal class BackPressedConsumer(
    private val activity: IdentificationActivity,
) : Function1<BackPressEvent, Unit> {

    /**
     * Routes back presses through the dispatcher so registered callbacks still run.
     */
    override fun invoke(it: BackPressEvent) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
