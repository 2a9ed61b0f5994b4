/*
 * Handles a GetJaltaLixInfoResult in three steps: it logs a view, publishes the riding id, and
 * then fills the bottom sheet with the whole result.
 */
package app.bike.map

import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixInfoResult
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

class RidingInfoConsumer(
    private val activity: BikeMapActivity,
) : (GetJaltaLixInfoResult) -> Unit by { result ->
    activity.bikeMapViewModel.logJaltaLixView()
    /**
     * This publishes the id to ridingId, the same source that RidingIdFetcher reads with first().
     */
    activity.bikeMapViewModel.ridingId.onNext(result.ridingId.asOptional())
    activity.binding.jaltaLixBottomSheet.setRidingData(result)
}
