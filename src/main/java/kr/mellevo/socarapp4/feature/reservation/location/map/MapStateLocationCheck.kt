package kr.mellevo.socarapp4.feature.reservation.location.map

import app.format.kilometerToMeter
import io.reactivex.MaybeSource
import kr.mellevo.map.model.MapState
import kr.mellevo.protocol.distanceTo

/** Checks whether the map is far from the user location or zoomed out too far */
class MapStateLocationCheck(
    private val viewModel: LocationMapViewModel
) : (MapState) -> MaybeSource<Boolean> {
    /**
     * Emits true when the map centre is farther from the user than 10% of the diagonal, or zoom is
     * below 12.5. Example: a 5 km diagonal gives a 500 m threshold.
     */
    override fun invoke(mapState: MapState): MaybeSource<Boolean> =
        viewModel.filterIfMapState(
            viewModel.locationController.getUserLocationCached()
                .map { userLocation ->
                    mapState.latLng.distanceTo(userLocation) >
                        (mapState.diagonal.kilometerToMeter() * 0.1) || mapState.zoomLevel < 12.5
                }
        ) { mapState }
}
