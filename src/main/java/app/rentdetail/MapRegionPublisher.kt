/*
 * Pushes each delivery region polygon list into the map view model's deliveryRegion subject for
 * whatever observes it.
 */
package app.rentdetail

import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailMapViewModel

internal class MapRegionPublisher(private val mapViewModel: RentDetailMapViewModel) : Function1<List<GeoJsonPolygon>, Unit> {
    override fun invoke(it: List<GeoJsonPolygon>) {
        mapViewModel.deliveryRegion.onNext(it)
    }
}
