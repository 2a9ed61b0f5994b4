/*
 * Turns one combined tuple of change reason, map state, delivery polygons and enabled services
 * into a marker condition computed by the view model's alignPinCondition. Missing polygons become
 * an empty list, but the map state must be present for getOrThrow. The Single is then run through
 * the view model's filterIfMapState with that same state, giving the returned MaybeSource.
 */
package app.di.favoritesmap

import app.geo.MapChangeReason
import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.ServiceType
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapViewModel

class MapMarkerConditionMapper(
    private val viewModel: FavoritesLocationMapViewModel
) : Function1<Tuple4<Optional<MapChangeReason>, Optional<MapState>, Optional<List<GeoJsonPolygon>>, List<ServiceType>>, io.reactivex.MaybeSource<out MapMarkerCondition>> {
    override fun invoke(tuple: Tuple4<Optional<MapChangeReason>, Optional<MapState>, Optional<List<GeoJsonPolygon>>, List<ServiceType>>): io.reactivex.MaybeSource<out MapMarkerCondition> = tuple.let { (changeReason, mapState, polygons, enabledServices) ->
        with(viewModel) {
            io.reactivex.Single.fromCallable {
                // Because fromCallable defers this block, an absent map state fails here when the
                // Single is subscribed, reaching subscribers as an error rather than throwing at
                // invoke time.
                viewModel.alignPinCondition(changeReason, mapState.getOrThrow(), polygons.getOrNull().orEmpty(), enabledServices)
            }
                .filterIfMapState { mapState.getOrThrow() }
        }
    }
}
