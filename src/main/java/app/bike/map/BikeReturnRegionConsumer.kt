/*
 * Forwards each optional list of return-area polygons, empty optionals included, into the view
 * model's bikeReturnRegionToShow stream.
 */
package app.bike.map

import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

class BikeReturnRegionConsumer(private val viewModel: BikeMapViewModel) :
    Function1<Optional<List<GeoJsonPolygon>>, Unit> by {
    viewModel.bikeReturnRegionToShow.onNext(it)
}
