/*
 * When the user lacks a payment method, stops the loading progress and then shows a credit-card
 * bottom sheet with a title, a description, a register button and no icon, linking to the signal's
 * action URL.
 */
package kr.mellevo.socarapp4.feature.bike

import mellevo.Mellevo.R

class PaymentMethodRequiredHandler(private val activity: BikeMapActivity) : (BikeMapViewModel.UserNeedPaymentMethodSignal) -> Unit {

  override fun invoke(signal: BikeMapViewModel.UserNeedPaymentMethodSignal) {
    activity.stopLoadingProgress()
    activity.showBottomSheetCreditCardPopup(
      title = activity.context.getString(R.string.elecleMap_bottomsheet_need_payment_method_title),
      description = activity.context.getString(R.string.elecleMap_bottomsheet_need_payment_method_description),
      buttonText = activity.context.getString(R.string.mellevo_register_payment_method),
      icon = null,
      url = signal.actionUrl,
    )
  }
}
