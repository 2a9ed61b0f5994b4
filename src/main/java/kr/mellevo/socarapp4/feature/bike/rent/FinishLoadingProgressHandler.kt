/*
 * Passes each FinishLoadingProgressSignal, which carries no data, on to the activity's
 * finishLoadingProgress.
 */
package kr.mellevo.socarapp4.feature.bike.rent

class FinishLoadingProgressHandler(private val activity: BikeRentScanActivity) : (BikeRentScanViewModel.FinishLoadingProgressSignal) -> Unit {
    override fun invoke(signal: BikeRentScanViewModel.FinishLoadingProgressSignal) {
        activity.finishLoadingProgress()
    }
}
