package app.bike.map

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import kr.mellevo.map.model.MapState
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.bike.v1.ListBikeParams
import kr.mellevo.protocol.server.bike.v1.ListBikeResult
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

// Loads the bike markers inside the visible map region, or an empty result when the flag is set.
internal class MarkerLoader(
    private val viewModel: BikeMapViewModel,
) : (Pair<MapState, Boolean>) -> q0_2<out ListBikeResult> {
    override fun invoke(stateAndRunning: Pair<MapState, Boolean>): q0_2<out ListBikeResult> {
        // Longitude comes before latitude in each Location, the reverse of the usual lat/lng
        // order; swapping them queries a transposed region.
        val (mapState, running) = stateAndRunning

        // Flag set: empty result; otherwise query the markers between the south-west and north-east corners
        return if (running) {
            // A set flag skips the network call entirely and emits a result built with no
            // arguments, so downstream sees whatever default marker list it carries.
            k0_2.just(ListBikeResult())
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
