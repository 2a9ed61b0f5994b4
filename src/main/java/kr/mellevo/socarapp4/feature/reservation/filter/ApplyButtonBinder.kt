/*
 * Copies an enabled flag and a label onto the activity's apply button, and the label string
 * replaces the button text as given.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

class ApplyButtonBinder(
  private val activity: FilterActivity
) : Function1<Pair<Boolean, String>, Unit> {

  override fun invoke(p: Pair<Boolean, String>) {
    val (enable, count) = p
    activity.binding.buttonFilterApply.isEnabled = enable
    activity.binding.buttonFilterApply.text = count
  }
}
