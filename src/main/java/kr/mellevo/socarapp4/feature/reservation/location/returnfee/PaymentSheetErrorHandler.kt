/*
 * On an error from the payment flow, dismisses the payment method sheet; the throwable is neither
 * shown nor rethrown.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.socarapp4.feature.bottomsheet.payment.BottomSheetSelectPaymentMethod

// payment sheet
internal class PaymentSheetErrorHandler(private val bottomSheet: BottomSheetSelectPaymentMethod) :
  (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    bottomSheet.dismiss()
  }
}
