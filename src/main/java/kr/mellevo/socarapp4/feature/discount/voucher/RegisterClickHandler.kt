/*
 * Logs the register click, then clears focus from the PIN field. After that it asks the view model
 * to register the voucher.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

internal class RegisterClickHandler(
    private val activity: VoucherActivity
) : (Unit) -> Unit {
    override fun invoke(item: Unit) {
        activity.viewModel.logClickRegister()
        activity.binding.registerPinNumber.clearFocus()
        activity.viewModel.registerVoucher()
    }
}
