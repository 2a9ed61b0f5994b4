/*
 * Forwards a checkbox change for one term to the view model's selectTerm with the new checked
 * state.
 */
package kr.mellevo.socarapp4.feature.passport.payment

class TermSelectionHandler(
    private val activity: PassportPaymentActivity,
    private val term: PassportPaymentViewModel.TermsItemHolder.Term,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        activity.viewModel.selectTerm(term.term, isChecked)
    }
}
