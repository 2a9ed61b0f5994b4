/*
 * Stops the scan screen's loading progress when an error arrives and ignores the error itself.
 */
package app.di.bikerent

import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity

class StopLoadingOnError(private val activity: BikeRentScanActivity) : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    activity.stopLoadingProgress()
  }
}
