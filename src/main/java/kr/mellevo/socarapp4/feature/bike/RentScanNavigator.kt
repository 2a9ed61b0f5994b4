/*
 * When there is no scan target, launches BikeRentScanActivity for a result through the activity's
 * bikeScanLauncher, presented as paging.
 */
package kr.mellevo.socarapp4.feature.bike

import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity

class RentScanNavigator(private val activity: BikeMapActivity) : (BikeMapViewModel.NoScanTargetSignal) -> Unit {

  override fun invoke(signal: BikeMapViewModel.NoScanTargetSignal) {
    activity.activity
      .requestActivityForResult(BikeRentScanActivity::class.java, activity.bikeScanLauncher)
      .asPaging()
  }
}
