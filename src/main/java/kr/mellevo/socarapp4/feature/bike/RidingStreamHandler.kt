/*
 * Applies one riding-stream update to the bike map view model and then always throws. It publishes
 * the stream's alert text and updates the riding button for each status entry. A temporary-lock
 * location becomes the only riding marker. An operation lock clears the alert text, disposes the
 * status stream and sets isJaltaLix to false.
 */
package kr.mellevo.socarapp4.feature.bike

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.bike.v1.GetJaltaLixStreamResult
import kr.mellevo.protocol.server.bike.v1.ListBikeResult
import kr.mellevo.protocol.server.bike.v1.RidingStreamStatus

internal class RidingStreamHandler(
    val model: BikeMapViewModel
) : (GetJaltaLixStreamResult) -> Nothing {
    override fun invoke(streamData: GetJaltaLixStreamResult): Nothing {
        model.sendSignal(
            BikeMapViewModel.RidingAlertText(streamData.ridingStreamMessage?.value.asOptional())
        )
        // This is computed over all entries before the loop, so a status entry sees a lock even
        // when the lock entry comes after it; for example, [RidingStatus, RidingTemporaryLock]
        // passes true.
        val hasRidingTemporaryLockExpirationDateTime = streamData.ridingStreamStatuses.any { ridingStreamStatus -> ridingStreamStatus.data?.ridingTemporaryLock != null }
        streamData.ridingStreamStatuses.map { ridingStatus ->
            when (ridingStatus.data) {
                is RidingStreamStatus.Data.RidingStatus -> model.updateRidingButtonStatus(ridingStatus.data?.ridingStatus?.ridingStreamStatusType, hasRidingTemporaryLockExpirationDateTime)
                is RidingStreamStatus.Data.RidingTemporaryLock -> ridingStatus.data?.ridingTemporaryLock?.location.asOptional().map { location ->
                    model.ridingMarkers.onNext(setOf(ListBikeResult.BikeMarker(location = location)))
                }
                is RidingStreamStatus.Data.RidingOperationLock -> {
                    model.sendSignal(
                        BikeMapViewModel.RidingAlertText(Optional.none())
                    )
                    model.disposeJaltaLixStatusObservable()
                    model.isJaltaLix.onNext(false)
                }
                null -> Unit
            }
        }
        // Every call ends here, which is why the return type is Nothing.
        throw BikeMapViewModel.BikeMapError.BikeMapErrorDefault
    }
}
