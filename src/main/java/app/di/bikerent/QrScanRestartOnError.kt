/*
 * After any error, emits true through isQRScanCameraStart so that QR scanning starts again.
 */
package app.di.bikerent

import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity

class QrScanRestartOnError(private val activity: BikeRentScanActivity) : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    activity.viewModel.isQRScanCameraStart.onNext(true)
  }
}
