/*
 * Ignores its Unit input and returns whether the location's return change button should be
 * visible.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class LocationChangeButtonVisibleFunction(
  private val location: ReservationViewModel.ItemHolder.Location,
) : Function1<Unit, Boolean> {

  override fun invoke(it: Unit): Boolean {
    return location.locationExpression.returnChangeButtonVisible
  }
}
