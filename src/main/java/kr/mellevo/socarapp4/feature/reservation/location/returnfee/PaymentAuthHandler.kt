/*
 * Takes the auth string from the payment method sheet, hands it to the view model's payment auth
 * check, then dismisses the sheet.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.socarapp4.feature.bottomsheet.payment.BottomSheetSelectPaymentMethod

internal class PaymentAuthHandler(
  private val activity: ReturnFeeActivity,
  private val bottomSheet: BottomSheetSelectPaymentMethod
) : (String) -> Unit {
  override fun invoke(auth: String) {
    with(activity.viewModel) {
      checkPaymentAuth(auth)
    }
    bottomSheet.dismiss()
  }
}
