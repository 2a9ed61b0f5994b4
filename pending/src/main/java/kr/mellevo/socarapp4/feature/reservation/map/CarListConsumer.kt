/*
 * Pushes each received list of GeoJSON polygons onto the return map view model's carListSubject,
 * so that subject's subscribers receive it.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import com.google.maps.android.data.geojson.GeoJsonPolygon

class CarListConsumer(private val viewModel: ReturnMapViewModel) : Function1<List<GeoJsonPolygon>, Unit> {
    override fun invoke(list: List<GeoJsonPolygon>) {
        viewModel.carListSubject.onNext(list)
    }
}
