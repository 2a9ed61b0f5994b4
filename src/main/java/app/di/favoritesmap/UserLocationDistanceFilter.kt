/*
 * Maps a map state to a boolean using the location controller's cached user location. The boolean
 * is true when the user is far from the map state's position or the map is zoomed out below 12.5.
 * The result then passes through the view model's filterIfMapState with that same state.
 */
package app.di.favoritesmap

import app.format.kilometerToMeter
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.protocol.distanceTo
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapViewModel

class UserLocationDistanceFilter(
    private val viewModel: FavoritesLocationMapViewModel
) : Function1<MapState, io.reactivex.MaybeSource<out Boolean>> {
    override fun invoke(mapState: MapState): io.reactivex.MaybeSource<out Boolean> = with(viewModel) {
        viewModel.locationController.getUserLocationCached()
            .map { userLocation: Location ->
                // true when the user is farther than a tenth of the visible diagonal or the map is zoomed out
                val userDistance = mapState.latLng.distanceTo(userLocation)
                // For a 5 km diagonal, the limit is 5000 m × 0.1 = 500 m, so a user 600 m away
                // counts as too far and one 400 m away does not.
                val isTooFar = mapState.diagonal.kilometerToMeter() * 0.1 < userDistance
                // Zoom 12.5 itself does not count as zoomed out; only levels strictly below it do.
                val isTooZoomedOut = mapState.zoomLevel < 12.5
                isTooFar || isTooZoomedOut
            }
            .filterIfMapState { mapState }
    }
}
