/*
 * Ignores the map change reason and returns a Single built from the view model's mapState through
 * first(). That Single pairs the state's coordinate, or null when the state Optional is empty,
 * with the polygon list taken from the input pair.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.map.model.Location
import kr.mellevo.optional.Optional
import app.geo.MapChangeReason
import com.google.maps.android.data.geojson.GeoJsonPolygon

internal class MapStateSchemeMapper(private val viewModel: RentMapViewModel) : (Pair<Optional<MapChangeReason>, List<GeoJsonPolygon>>) -> io.reactivex.SingleSource<Pair<Location?, List<GeoJsonPolygon>>> {
    override fun invoke(p: Pair<Optional<MapChangeReason>, List<GeoJsonPolygon>>): io.reactivex.SingleSource<Pair<Location?, List<GeoJsonPolygon>>> {
        val (_, geoJsonPolygons: List<GeoJsonPolygon>) = p

        return viewModel.mapState
            .first()
            .map(
                LatLngWithListPairer(list = geoJsonPolygons)
            )
    }
}
