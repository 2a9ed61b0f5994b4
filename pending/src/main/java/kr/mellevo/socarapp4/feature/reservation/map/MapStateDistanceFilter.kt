/*
 * Produces, for a given map state, the Maybe returned by the view model's filterIfMapState. It
 * passes two things: the cached user location mapped through a far-check, and a mapper that
 * returns the captured map state. Both helpers are nested function objects that hold that map
 * state. The constant mapper ignores its Boolean input.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.MaybeSource
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.protocol.distanceTo
import app.format.kilometerToMeter

class MapStateDistanceFilter(private val viewModel: ReturnMapViewModel) : Function1<MapState, MaybeSource<Boolean>> {
    override fun invoke(mapState: MapState): MaybeSource<Boolean> {
        val location = viewModel.locationController.userLocationCached

        return viewModel.filterIfMapState(
            location.map(UserLocationFarCheck(mapState)),
            MapStateConstant(mapState)
        )
    }

    class UserLocationFarCheck(private val state: MapState) : Function1<Location, Boolean> {
        override fun invoke(userLocation: Location): Boolean {
            val userDistance = state.latLng.distanceTo(userLocation)
            // The threshold is a tenth of the diagonal after kilometerToMeter: if that yields
            // 5000, the threshold is 500, so a user distance of 800 counts as far.
            val mapDistance = state.diagonal.kilometerToMeter() * 0.1
            // A zoom level below 12.5 returns true whatever the distance.
            return mapDistance < userDistance || state.zoomLevel < 12.5
        }
    }

    class MapStateConstant(private val state: MapState) : Function1<Boolean, MapState> {
        override fun invoke(userIsFar: Boolean): MapState {
            return state
        }
    }
}
