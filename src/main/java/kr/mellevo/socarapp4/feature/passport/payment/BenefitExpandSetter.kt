/*
 * Expands or collapses the benefit section and keeps the expand toggle image's checked state in
 * step with it.
 */
package kr.mellevo.socarapp4.feature.passport.payment

class BenefitExpandSetter(private val activity: PassportPaymentActivity) : (Boolean) -> Unit {
    override fun invoke(isExpanded: Boolean) {
        activity.binding.run {
            expandBenefit.setExpanded(isExpanded)
            imageExpand.isChecked = isExpanded
        }
    }
}
