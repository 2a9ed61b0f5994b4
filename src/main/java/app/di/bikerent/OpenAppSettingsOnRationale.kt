/*
 * On a signal, opens the app's system settings page. It does so only when
 * shouldShowRequestPermissionRationaleLocation returns true; otherwise it does nothing.
 */
package app.di.bikerent

import app.state.shouldShowRequestPermissionRationaleLocation
import app.device2.startAppSettingsActivity
import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanActivity

class OpenAppSettingsOnRationale(private val activity: BikeRentScanActivity) : (Irrelevant) -> Unit {
  override fun invoke(it: Irrelevant) {
    if (activity.activity.shouldShowRequestPermissionRationaleLocation()) {
      activity.startAppSettingsActivity()
    }
  }
}
