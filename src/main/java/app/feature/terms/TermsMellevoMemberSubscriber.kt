/*
 * Pushes the Mellevo membership checkbox state into the matching subject on the terms activity's
 * view model.
 */
package app.feature.terms

import kr.mellevo.socarapp4.feature.account.terms.TermsActivity

class TermsMellevoMemberSubscriber(
    private val activity: TermsActivity
) : (Boolean) -> Unit {
    override operator fun invoke(isTermsMellevoMember: Boolean) {
        activity.viewModel.termsMellevoMemberCheckBox.onNext(isTermsMellevoMember)
    }
}
