/*
 * Forwards a save click to the view model and ignores its Unit argument.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

class SaveFilterClickHandler(
  private val activity: FilterActivity
) : Function1<Unit, Unit> {

  override fun invoke(p1: Unit) {
    activity.viewModel.saveFilteredCarClasses()
  }
}
