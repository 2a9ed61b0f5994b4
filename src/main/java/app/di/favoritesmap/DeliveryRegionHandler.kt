/*
 * Receives the delivery region polygons, lifts the UI block for the given loading spec, then
 * pushes the polygon list, wrapped as an Optional, into the view model's deliveryRegionPolygon
 * stream.
 */
package app.di.favoritesmap

import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.reservation.location.favorites.map.FavoritesLocationMapViewModel

class DeliveryRegionHandler(
    private val viewModel: FavoritesLocationMapViewModel,
    private val loadingSpec: LoadingSpec
) : Function1<List<GeoJsonPolygon>, Unit> {
    override fun invoke(it: List<GeoJsonPolygon>) {
        viewModel.blockUi(false, loadingSpec)
        viewModel.deliveryRegionPolygon.onNext(it.asOptional())
    }
}
