/*
 * Pushes the Mellevo privacy checkbox state into the matching subject on the terms activity's view
 * model.
 */
package app.feature.terms

import kr.mellevo.socarapp4.feature.account.terms.TermsActivity

class TermsMellevoPrivacySubscriber(
    private val activity: TermsActivity
) : (Boolean) -> Unit {
    override operator fun invoke(isTermsMellevoPrivacy: Boolean) {
        activity.viewModel.termsMellevoPrivacyCheckBox.onNext(isTermsMellevoPrivacy)
    }
}
