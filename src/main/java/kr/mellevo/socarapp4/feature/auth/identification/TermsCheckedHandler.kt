/*
 * Copies a checked state onto the auth terms checkbox and collapses the expandable terms section
 * when the state is checked.
 */
package kr.mellevo.socarapp4.feature.auth.identification

class TermsCheckedHandler(
    val activity: IdentificationActivity
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        activity.binding.checkTermSectionAuth.setChecked(isChecked)
        // Unchecking leaves the section's expansion as it was.
        if (isChecked) {
            activity.binding.expandableTermSectionAuth.isExpanded = false
        }
    }
}
