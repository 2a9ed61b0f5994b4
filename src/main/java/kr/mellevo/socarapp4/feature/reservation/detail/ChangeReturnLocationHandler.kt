/*
 * Asks the view model to change the return location, then logs that click.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class ChangeReturnLocationHandler(
  private val activity: ReservationActivity
) : Function1<Unit, Unit> {

  override fun invoke(it: Unit) {
    activity.viewModel.changeReturnLocation()
    activity.viewModel.logClickChangeReturn()
  }
}
