/*
 * Error handler that only dismisses the payment method bottom sheet; the Throwable itself is
 * neither logged nor shown.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import kr.mellevo.socarapp4.feature.bottomsheet.payment.BottomSheetSelectPaymentMethod

class BottomSheetDismissOnError(
    private val sheet: BottomSheetSelectPaymentMethod,
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        sheet.dismiss()
    }


}
