/*
 * Submits the terms item list to the activity's terms adapter; while that adapter is null, the
 * list is dropped.
 */
package kr.mellevo.socarapp4.feature.passport.payment

class TermsListSubmitter(private val activity: PassportPaymentActivity) :
    (List<PassportPaymentViewModel.TermsItemHolder>) -> Unit {
    override fun invoke(terms: List<PassportPaymentViewModel.TermsItemHolder>) {
        activity.termsAdapter?.submitList(terms)
    }
}
