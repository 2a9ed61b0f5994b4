/*
 * Pushes the checked state of the all-terms checkbox into the terms activity's view model subject.
 */
package app.feature.terms

import kr.mellevo.socarapp4.feature.account.terms.TermsActivity

class AllTermsAgreeSubscriber(
    private val activity: TermsActivity
) : (Boolean) -> Unit {
    override operator fun invoke(isAllTermAgree: Boolean) {
        activity.viewModel.allTermsAgreeCheckBox.onNext(isAllTermAgree)
    }
}
