/*
 * Copies the prefix, price and description from PriceTexts into their matching text views in one
 * pass, so the three labels update together.
 */
package kr.mellevo.socarapp4.feature.passport.payment

class PriceTextsSetter(private val activity: PassportPaymentActivity) : (PassportPaymentViewModel.PriceTexts) -> Unit {
    override fun invoke(texts: PassportPaymentViewModel.PriceTexts) {
        activity.binding.run {
            textPricePrefix.text = texts.pricePrefix
            textPassportPrice.text = texts.price
            textPriceDescription.text = texts.priceDescription
        }
    }
}
