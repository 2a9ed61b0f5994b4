/*
 * Looks up delivery-return regions for an optional rental location and emits their GeoJSON
 * polygons as a Single. With a location, it asks the view model's returnRegionController for the
 * RETURN_BY_DELIVERY region and maps the result through RegionListExtractor. With no location, it
 * emits an empty list.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Single
import io.reactivex.SingleSource
import com.google.maps.android.data.geojson.GeoJsonPolygon
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.ServiceType
import kr.mellevo.socarapp4.common.model.DeliveryReturnRegion

class ReturnRegionsByLocation(private val viewModel: ReturnMapViewModel) : (Optional<RentalLocation>) -> SingleSource<out List<GeoJsonPolygon>> {
    override fun invoke(start: Optional<RentalLocation>): SingleSource<out List<GeoJsonPolygon>> {
        return start.getOrNull()
            ?.let { viewModel.returnRegionController.getReturnRegion(it, ServiceType.RETURN_BY_DELIVERY) }
            ?.map(RegionListExtractor)
            ?: Single.just(emptyList())
    }

    /**
     * Takes the region's first component, which the declared return type requires to be a list of
     * GeoJsonPolygon.
     */
    object RegionListExtractor : (DeliveryReturnRegion) -> List<GeoJsonPolygon> {
        override fun invoke(region: DeliveryReturnRegion): List<GeoJsonPolygon> = region.component1()
    }
}
