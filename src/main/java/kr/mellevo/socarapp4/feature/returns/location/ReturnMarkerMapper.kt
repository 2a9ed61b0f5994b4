/*
 * Builds the markers to show for a map change: it takes the view model's zoomLevel value, computes
 * markers on the IO scheduler from the change reason, map state, pin location and zoom, then
 * filters the result by the current map state. The output is a Maybe, so a filtered result ends
 * without markers.
 */
package kr.mellevo.socarapp4.feature.returns.location

import app.geo.MapChangeReason
import io.reactivex.Maybe
import io.reactivex.Single
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.PinLocation
import rx.single.subscribeOnIo

//result ->
//          zoomLevelState
//              .flatMap { it -> single {...}.subscribeOn(io)}
//              .filterIfMapState { mapState }
/**
 * Emits markers to show
 */
class ReturnMarkerMapper(
    private val model: ReturnLocationMapViewModel
) :
    (Triple<Optional<MapChangeReason>, Optional<MapState>, Optional<PinLocation>>) -> Maybe<ReturnLocationMapViewModel.MarkersToShow> {
    override fun invoke(result: Triple<Optional<MapChangeReason>, Optional<MapState>, Optional<PinLocation>>): Maybe<ReturnLocationMapViewModel.MarkersToShow> {
        // The destructuring skips the map change reason, but that value is still read below as
        // result.first.
        val (_, mapState, pinLocationOption) = result
        return with(model) {
            // MarkersCallable is built per zoom level and run through fromCallable, so the marker
            // work starts only on subscription, and subscribeOnIo moves it off the caller's
            // thread.
            zoomLevel
                .flatMap { zoomLevel ->
                    Single.fromCallable(
                        MarkersCallable(
                            model = model,
                            pinLocation = pinLocationOption,
                            mapChangeReason = result.first,
                            mapState = mapState,
                            zoomLevel = zoomLevel,
                        )
                    ).subscribeOnIo()
                }
                .filterIfMapState { mapState.getOrNull() }
        }
    }
}
