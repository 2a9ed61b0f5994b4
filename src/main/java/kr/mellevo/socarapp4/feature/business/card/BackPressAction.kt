/*
 * Turns any Irrelevant event into a back press through the activity's dispatcher.
 */
package kr.mellevo.socarapp4.feature.business.card

import rx.single.Irrelevant

class BackPressAction(
  private val activity: EditPaymentCardActivity,
) : (Irrelevant) -> Unit {
  override fun invoke(event: Irrelevant) = activity.onBackPressedDispatcher.onBackPressed()
}
