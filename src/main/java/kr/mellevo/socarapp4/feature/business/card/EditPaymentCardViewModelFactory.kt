/*
 * Creates a new EditPaymentCardViewModel on each call, typed as BaseViewModel for the factory.
 */
package kr.mellevo.socarapp4.feature.business.card

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object EditPaymentCardViewModelCreator : () -> BaseViewModel {
  override fun invoke(): BaseViewModel = EditPaymentCardViewModel()
}
