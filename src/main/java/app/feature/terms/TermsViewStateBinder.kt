/*
 * Renders a TermsCheckState onto the terms screen. Each of the nine checkboxes in the activity
 * binding is set from its matching state field. The Mellevo terms flag alone decides whether the
 * expandable layout is open and whether the next button can be pressed.
 */
package app.feature.terms

import kr.mellevo.socarapp4.feature.account.terms.TermsActivity

class TermsViewStateBinder(
    private val activity: TermsActivity
) : (TermsCheckState) -> Unit {
    override operator fun invoke(checkState: TermsCheckState) {
        // Every checkbox is overwritten on each call, so the screen mirrors the latest state
        // object rather than the user's last tap.
        activity.binding.allTermsAgreeCheckBox.isChecked = checkState.isCheckAll
        activity.binding.termsAgreeMellevoCheckBox.isChecked = checkState.isCheckMellevoTerms
        activity.binding.termsMellevoMemberCheckBox.isChecked = checkState.termsMellevoMemberChecked
        activity.binding.termsMellevoPrivacyCheckBox.isChecked = checkState.termsMellevoPrivacyChecked
        activity.binding.termsMellevoLocationConfirmCheckBox.isChecked = checkState.termsMellevoLocationConfirmChecked
        activity.binding.allChannel.isChecked = checkState.isCheckChannels
        activity.binding.smsCheckBox.isChecked = checkState.smsChecked
        activity.binding.emailCheckBox.isChecked = checkState.emailChecked
        activity.binding.pushCheckBox.isChecked = checkState.pushChecked
        // When the Mellevo terms flag is true, the layout collapses and next is enabled. When it
        // is false, the layout expands and next is disabled. The other checkboxes, the channel
        // boxes included, never affect the button.
        if (checkState.isCheckMellevoTerms) {
            activity.binding.expandableLayout.collapse()
            activity.binding.termsAgreeAllNextButton.isEnabled = true
        } else {
            activity.binding.expandableLayout.expand()
            activity.binding.termsAgreeAllNextButton.isEnabled = false
        }
    }
}
