/*
 * Enables or disables the confirm button from each boolean state emission.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment

internal class ConfirmEnabledAction(
    private val paymentMethod: BottomSheetSelectPaymentMethod
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        paymentMethod.apply {
            binding.buttonConfirm.isEnabled = it
        }
    }
}
