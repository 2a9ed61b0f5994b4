/*
 * Pushes the Mellevo terms agreement checkbox state into the matching subject on the terms
 * activity's view model.
 */
package app.feature.terms

import kr.mellevo.socarapp4.feature.account.terms.TermsActivity

class TermsAgreeMellevoSubscriber(
    private val activity: TermsActivity
) : (Boolean) -> Unit {
    override operator fun invoke(isTermsAgreeMellevoCheck: Boolean) {
        activity.viewModel.termsAgreeMellevoCheckBox.onNext(isTermsAgreeMellevoCheck)
    }
}
