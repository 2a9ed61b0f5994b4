package app.bike.map

import rx.single.Irrelevant
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity
import rx.single.subscribeOnIo

/**
 * On each enforce-return click, gives the current riding id, read on the IO scheduler.
 */
class RidingIdFetcher(
    private val activity: BikeMapActivity,
) : (Irrelevant) -> SingleSource<out Optional<String>> by {
    val bikeMapViewModel = activity.bikeMapViewModel
    /**
     * first() takes one value and ends, so each click reads the id once.
     */
    bikeMapViewModel.ridingId.first().subscribeOnIo()
}
