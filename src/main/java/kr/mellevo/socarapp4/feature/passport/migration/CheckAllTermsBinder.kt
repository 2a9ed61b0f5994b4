/*
 * Mirrors the all-terms checked state onto the agree-all checkbox and collapses the terms section
 * while it is checked.
 */
package kr.mellevo.socarapp4.feature.passport.migration

class CheckAllTermsBinder(private val activity: PassportMigrationActivity) :
    (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        activity.binding.checkButtonAgreeAll.setChecked(isChecked)
        activity.binding.expandTerms.setExpanded(isChecked.not())
    }
}
