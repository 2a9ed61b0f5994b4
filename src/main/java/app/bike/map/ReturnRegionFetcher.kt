/*
 * Loads the bike return region polygons for the visible map area. It converts the map state's
 * south-west and north-east corners to locations first.
 */
package app.bike.map

import kr.mellevo.map.model.MapState
import kr.mellevo.protocol.toLocation
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

class ReturnRegionFetcher(
    private val viewModel: BikeMapViewModel,
) : Function1<MapState, io.reactivex.SingleSource<out List<com.google.maps.android.data.geojson.GeoJsonPolygon>>> {
    override fun invoke(state: MapState): io.reactivex.SingleSource<out List<com.google.maps.android.data.geojson.GeoJsonPolygon>> {
        val southWest = state.southWestLatLng.toLocation()
        val northEast = state.northEastLatLng.toLocation()
        // The controller takes north-east first and then south-west, the reverse of the order in
        // which the corners are read above.
        return viewModel.bikeMapRegionController.getBikeReturnRegion(northEast, southWest)
    }
}
