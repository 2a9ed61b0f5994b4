/*
 * Sends the chosen payment auth string to the view model's checkPaymentAuth and then dismisses the
 * payment sheet, so the check is issued before the sheet closes.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import kr.mellevo.socarapp4.feature.bottomsheet.payment.BottomSheetSelectPaymentMethod

class PaymentAuthConsumer(
    private val activity: ModifyIntervalActivity,
    private val sheet: BottomSheetSelectPaymentMethod,
) : (String) -> Unit {

    override fun invoke(auth: String) {
        activity.viewModel.checkPaymentAuth(auth)
        sheet.dismiss()
    }


}
