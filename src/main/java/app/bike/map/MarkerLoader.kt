package app.bike.map

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.map.model.MapState
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.bike.v1.ListBikeParams
import kr.mellevo.protocol.server.bike.v1.ListBikeResult
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

// Loads the bike markers inside the visible map region, or an empty result when the flag is set.
internal class MarkerLoader(
    private val viewModel: BikeMapViewModel,
) : (Pair<MapState, Boolean>) -> SingleSource<out ListBikeResult> {
    override fun invoke(stateAndRunning: Pair<MapState, Boolean>): SingleSource<out ListBikeResult> {
        // Longitude comes before latitude in each Location, the reverse of the usual lat/lng
        // order; swapping them queries a transposed region.
        val (mapState, running) = stateAndRunning

        // Flag set: empty result; otherwise query the markers between the south-west and north-east corners
        return if (running) {
            // A set flag skips the network call entirely and emits a result built with no
            // arguments, so downstream sees whatever default marker list it carries.
            Single.just(ListBikeResult())
        } else {
            viewModel.bikeMapRegionController.getMarkers(
                ListBikeParams(
                    Location(mapState.southWestLatLng.lng, mapState.southWestLatLng.lat),
                    Location(mapState.northEastLatLng.lng, mapState.northEastLatLng.lat),
                    mapState.zoomLevel,
                )
            )
        }
    }
}
