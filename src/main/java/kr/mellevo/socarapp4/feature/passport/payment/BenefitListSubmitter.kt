/*
 * Hands the benefit item list to the activity's benefit adapter; while that adapter is still null,
 * the list is dropped.
 */
package kr.mellevo.socarapp4.feature.passport.payment

class BenefitListSubmitter(private val activity: PassportPaymentActivity) :
    (List<PassportPaymentViewModel.BenefitItemHolder>) -> Unit {
    override fun invoke(benefits: List<PassportPaymentViewModel.BenefitItemHolder>) {
        activity.benefitAdapter?.submitList(benefits)
    }
}
