package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

// Passes the received value to the view model's updateJaltaLixResume.
internal class RidingResumeUpdater(
    private val activity: BikeMapActivity,
) : (String) -> Unit {
    /**
     * The string is forwarded unchanged; no check for empty text happens here.
     */
    override fun invoke(res: String) {
        activity.bikeMapViewModel.updateJaltaLixResume(res)
    }
}
