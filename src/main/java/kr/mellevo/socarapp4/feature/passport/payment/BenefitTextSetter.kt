/*
 * Writes the given string into the benefit text view as it is.
 */
package kr.mellevo.socarapp4.feature.passport.payment

class BenefitTextSetter(private val activity: PassportPaymentActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.binding.textBenefit.text = text
    }
}
