/*
 * Writes each emitted title string into the sheet's title view.
 */
package kr.mellevo.socarapp4.feature.bottomsheet.payment

internal class TitleAction(
    private val paymentMethod: BottomSheetSelectPaymentMethod
) : (String) -> Unit {
    override fun invoke(it: String) {
        paymentMethod.apply {
            binding.title.text = it
        }
    }
}
