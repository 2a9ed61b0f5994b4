package app.bike.map

import kr.mellevo.protocol.server.bike.v1.ListBikeResult
import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

// Pushes the marker set to the view model's markers stream.
internal class MarkerSetPublisher(
    private val viewModel: BikeMapViewModel,
) : (Set<ListBikeResult.BikeMarker>) -> Unit {
    override fun invoke(markerSet: Set<ListBikeResult.BikeMarker>) {
        // Emits the set as the latest value; every subscriber to markers receives it.
        viewModel.markers.onNext(markerSet)
    }
}
