/*
 * Forwards each received JaltaLixStatus to the bottom sheet, which sets its pause button state
 * from it.
 */
package app.bike.map

import kr.mellevo.protocol.server.bike.v1.GetJaltaLixInfoResult
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

class RidingStatusBinder(
    private val activity: BikeMapActivity,
) : Function1<GetJaltaLixInfoResult.JaltaLixStatus, Unit> {
    override fun invoke(status: GetJaltaLixInfoResult.JaltaLixStatus) {
        activity.binding.jaltaLixBottomSheet.setPauseButtonState(status)
    }
}
