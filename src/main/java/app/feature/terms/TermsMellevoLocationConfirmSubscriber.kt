/*
 * Pushes the Mellevo location confirmation checkbox state into the matching subject on the terms
 * activity's view model.
 */
package app.feature.terms

import kr.mellevo.socarapp4.feature.account.terms.TermsActivity

class TermsMellevoLocationConfirmSubscriber(
    private val activity: TermsActivity
) : (Boolean) -> Unit {
    override operator fun invoke(isTermsMellevoLocationConfirm: Boolean) {
        activity.viewModel.termsMellevoLocationConfirmCheckBox.onNext(isTermsMellevoLocationConfirm)
    }
}
