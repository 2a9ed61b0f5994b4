/*
 * Closes the car-wash screen through its wrapped activity, using the scene-style finish
 * transition.
 */
package app.carwash

import kr.mellevo.socarapp4.feature.drive.wash.CarWashActivity

class FinishCarWashAction(private val activity: CarWashActivity) : () -> Unit {
  override fun invoke() {
    activity.activity.finishWithTransition().asScene()
  }
}
