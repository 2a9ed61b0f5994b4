/*
 * Writes the received text into the registerPinNumber field of the activity.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

internal class PinNumberHandler(private val activity: VoucherActivity) : (String) -> Unit {

    override fun invoke(text: String) {
        activity.binding.registerPinNumber.setText(text)
    }
}
