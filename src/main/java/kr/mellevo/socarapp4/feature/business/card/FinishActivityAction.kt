/*
 * Finishes the screen with a transition through the activity's helper object.
 */
package kr.mellevo.socarapp4.feature.business.card

class FinishActivityAction(
  private val activity: EditPaymentCardActivity,
) : () -> Unit {

  override fun invoke() {
    activity.activity.finishWithTransition().asPaging()
  }
}
