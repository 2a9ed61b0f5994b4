/*
 * Resumes the barcode scanner view for true and pauses it for false.
 */
package app.di.bikerent

import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity

class BarcodeViewToggle(private val activity: BikeRentScanActivity) : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
    if (it) {
      // Loading progress is stopped only on the resume path; pausing leaves it as it is.
      activity.stopLoadingProgress()
      activity.binding.barcodeView.resume()
    } else {
      activity.binding.barcodeView.pause()
    }
  }
}
