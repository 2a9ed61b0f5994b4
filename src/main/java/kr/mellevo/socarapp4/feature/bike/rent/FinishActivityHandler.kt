/*
 * Closes the scan screen for an Irrelevant signal, setting the NEXT_TIME_LOCATION_PERMISSION
 * result before triggering back navigation.
 */
package kr.mellevo.socarapp4.feature.bike.rent

import rx.single.Irrelevant

class FinishActivityHandler(private val activity: BikeRentScanActivity) : (Irrelevant) -> Unit {
    override fun invoke(signal: Irrelevant) {
        activity.setResult(BikeRentScanActivity.RequestCodes.NEXT_TIME_LOCATION_PERMISSION)
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
