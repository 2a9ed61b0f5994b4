/*
 * Builds the markers to show on the bike map from a tuple of map and marker inputs. It first waits
 * for the model's zoom level. It then computes the markers lazily with MarkersToShowCallable,
 * using the marker set, centre marker, riding markers and the show-my-marker flag. Finally it lets
 * the model gate the result on the current map state.
 */
package kr.mellevo.socarapp4.feature.bike

import app.bike.map.MarkersToShowCallable
import app.geo.MapChangeReason
import io.reactivex.Single
import io.reactivex.MaybeSource
import kr.mellevo.lib.common.Tuple6
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.bike.v1.ListBikeResult

internal class MarkersToShowFactory(
    private val model: BikeMapViewModel
) : (Tuple6<Optional<MapChangeReason>, Optional<MapState>, Set<ListBikeResult.BikeMarker>, Optional<ListBikeResult.BikeMarker>, Set<ListBikeResult.BikeMarker>, Boolean>) -> MaybeSource<out BikeMapViewModel.MarkersToShow> {
    override fun invoke(tuple: Tuple6<Optional<MapChangeReason>, Optional<MapState>, Set<ListBikeResult.BikeMarker>, Optional<ListBikeResult.BikeMarker>, Set<ListBikeResult.BikeMarker>, Boolean>): MaybeSource<out BikeMapViewModel.MarkersToShow> {
        val (mapChangeReason, mapState, markers, mapCenterMarker, ridingMarkers, shouldShowMyMarker) = tuple

        // The emitted zoom value is not used here; the callable runs only after it arrives. The
        // map state is passed on as null when it is absent.
        return model.getZoomLevel().get().flatMap {
            Single.fromCallable(MarkersToShowCallable(model, markers, mapCenterMarker, ridingMarkers, shouldShowMyMarker))
        }.let { model.filterIfMapState(it) { mapState.getOrNull() } }
    }
}
