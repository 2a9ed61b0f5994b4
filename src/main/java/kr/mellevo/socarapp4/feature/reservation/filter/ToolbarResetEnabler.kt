/*
 * Enables or disables the toolbar's end1TextAction from a single boolean flag.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

class ToolbarResetEnabler(
  private val activity: FilterActivity
) : Function1<Boolean, Unit> {

  override fun invoke(isEnable: Boolean) {
    activity.binding.toolbar.end1TextAction.isEnabled = isEnable
  }
}
