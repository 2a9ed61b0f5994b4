/*
 * Calls the activity's showLoadingProgress when the view model signals that an availability check
 * has started.
 */
package kr.mellevo.socarapp4.feature.bike.rent

class ShowLoadingProgressHandler(private val activity: BikeRentScanActivity) : (BikeRentScanViewModel.ShowLoadingProgressSignal) -> Unit {
    override fun invoke(signal: BikeRentScanViewModel.ShowLoadingProgressSignal) {
        activity.showLoadingProgress()
    }
}
