package app.di.bikerent

import rx.single.Irrelevant
import kr.mellevo.socarapp4.common.view.widget.LocationPermissionBottomSheet
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity

class QrScanRestartAndDismiss(
  private val activity: BikeRentScanActivity,
  private val dialog: LocationPermissionBottomSheet
) : (Irrelevant) -> Unit {
  /**
   * A signal from the permission sheet restarts scanning before closing it.
   */
  override fun invoke(it: Irrelevant) {
    // Restart comes first so the camera is live once the sheet is gone.
    activity.viewModel.isQRScanCameraStart.onNext(true)
    dialog.dismiss()
  }
}
