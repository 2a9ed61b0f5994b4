/*
 * Passes each Optional list of disallowed-zone polygons unchanged to
 * bikeDisallowedZoneToShow.onNext, so an empty Optional is forwarded as well.
 */
package app.bike.map

import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

class BikeDisallowedZonePublisher(
    private val viewModel: BikeMapViewModel,
) : (Optional<List<GeoJsonPolygon>>) -> Unit by {
    viewModel.bikeDisallowedZoneToShow.onNext(it)
}
