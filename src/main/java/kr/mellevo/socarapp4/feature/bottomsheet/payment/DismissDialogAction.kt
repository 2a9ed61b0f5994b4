/*
 * Dismisses the payment method sheet whenever its Unit event arrives.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment

internal class DismissDialogAction(
    private val paymentMethod: BottomSheetSelectPaymentMethod
) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        paymentMethod.dismissDialog()
    }
}
