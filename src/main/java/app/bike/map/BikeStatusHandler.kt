package app.bike.map

import kr.mellevo.protocol.server.bike.v1.GetJaltaLixInfoResult
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

// Sets the riding bottom sheet's button state from the bike status.
internal class BikeStatusHandler(
    private val activity: BikeMapActivity,
) : (GetJaltaLixInfoResult.BikeStatus) -> kotlin.Unit {
    override fun invoke(status: GetJaltaLixInfoResult.BikeStatus) {
        // The status is passed straight to the bottom sheet, which decides how each status maps to
        // a button state.
        activity.binding.jaltaLixBottomSheet.setButtonState(status)
    }
}
