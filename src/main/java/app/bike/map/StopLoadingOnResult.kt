/*
 * Stops the bike map loading progress whenever a value arrives, ignoring the optional, even when
 * it is null.
 */
package app.bike.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity
import rx.single.Irrelevant

class StopLoadingOnResult(
    val activity: BikeMapActivity,
) : Function1<Optional<Irrelevant>?, Unit> {
    override fun invoke(optional: Optional<Irrelevant>?): Unit {
        activity.stopLoadingProgress()
    }
}
