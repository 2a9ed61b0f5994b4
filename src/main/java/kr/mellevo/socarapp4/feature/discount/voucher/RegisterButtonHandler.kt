/*
 * Enables or disables the register button according to the received flag.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

internal class RegisterButtonHandler(private val activity: VoucherActivity) : (Boolean) -> Unit {

    override fun invoke(b: Boolean) {
        activity.binding.registerButton.isEnabled = b
    }
}
