package app.bike.map

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

class BackPressHandler(
    private val activity: BikeMapActivity,
) : Function1<Irrelevant, Unit> {
    /**
     * Closes the map; the event value is unused. Handing the press back to the dispatcher would
     * call this handler again.
     */
    override fun invoke(event: Irrelevant) {
        activity.finishWithTransition().asPaging()
    }
}
