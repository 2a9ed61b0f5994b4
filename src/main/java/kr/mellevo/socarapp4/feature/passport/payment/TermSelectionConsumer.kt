/*
 * A term detail's check box changes the selection of the detail's parent term in the view model,
 * not of the detail itself.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentViewModel.TermsItemHolder.TermDetail

class TermSelectionConsumer(
    private val activity: PassportPaymentActivity,
    private val detail: TermDetail,
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        activity.viewModel.selectTerm(detail.parent, checked)
    }
}
