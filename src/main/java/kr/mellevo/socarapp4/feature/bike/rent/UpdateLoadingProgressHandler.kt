/*
 * Calls the activity's updateLoadingProgress when the view model signals that rental creation has
 * started.
 */
package kr.mellevo.socarapp4.feature.bike.rent

class UpdateLoadingProgressHandler(private val activity: BikeRentScanActivity) : (BikeRentScanViewModel.UpdateLoadingProgressSignal) -> Unit {
    override fun invoke(signal: BikeRentScanViewModel.UpdateLoadingProgressSignal) {
        activity.updateLoadingProgress()
    }
}
