package app.bike.map

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

class BackPressHandler(
    private val activity: BikeMapActivity,
) : Function1<BackPressEvent, Unit> {
    /**
     * Hands the back press to the system dispatcher; the event value is unused.
     */
    override fun invoke(event: BackPressEvent) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
