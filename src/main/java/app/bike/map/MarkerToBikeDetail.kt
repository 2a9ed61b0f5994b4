/*
 * Maps marker data to a detail request for its bike's serial number through the map view model's
 * region controller. A marker without a bike yields null instead of a source.
 */
package app.bike.map

import io.reactivex.SingleSource
import kr.mellevo.protocol.server.bike.v1.ListBikeResult
import kr.mellevo.socarapp4.common.model.BikeDetailData
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

class MarkerToBikeDetail(
    val viewModel: BikeMapViewModel,
) : Function1<ListBikeResult.BikeMarker.Data, SingleSource<out BikeDetailData>?> {

    override fun invoke(markerData: ListBikeResult.BikeMarker.Data): SingleSource<out BikeDetailData>? {
        return markerData.bike?.let { bike -> viewModel.bikeMapRegionController.getBikeDetail(bike.serialNumber) }
    }
}
