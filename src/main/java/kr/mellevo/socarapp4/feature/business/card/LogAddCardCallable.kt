/*
 * Callable that records the add-card log through the view model when called.
 */
package kr.mellevo.socarapp4.feature.business.card

import java.util.concurrent.Callable

class LogAddCardCallable(private val activity: EditPaymentCardActivity) : Callable<Unit> {
  override fun call() {
    activity.viewModel.logAddCard()
  }
}
