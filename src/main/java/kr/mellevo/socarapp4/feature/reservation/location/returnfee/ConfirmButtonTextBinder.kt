/*
 * Sets the confirm button's label to each string it receives, through the activity binding.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

internal class ConfirmButtonTextBinder(private val activity: ReturnFeeActivity) :
  (String) -> Unit {
  override fun invoke(it: String) {
    with(activity.binding.buttonConfirm) {
      text = it
    }
  }
}
