/*
 * Opens the delivery home screen with the given start arguments, using the activity's
 * loginResultLauncher.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.feature.reservation.delivery.home.DeliveryHomeActivity

class DeliveryHomeLauncher(
  val activity: RentMapActivity,
) : (DeliveryHomeActivity.StartArgs) -> Unit {
  override fun invoke(it: DeliveryHomeActivity.StartArgs) {
    activity.activity.startActivityForResult(
      activity.loginResultLauncher,
      it,
    )
  }
}
