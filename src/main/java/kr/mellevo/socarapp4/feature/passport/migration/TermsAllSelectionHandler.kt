/*
 * Forwards the select-all-terms state to the view model's selectTermsAll.
 */
package kr.mellevo.socarapp4.feature.passport.migration

internal class TermsAllSelectionHandler(private val activity: PassportMigrationActivity) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        activity.viewModel.selectTermsAll(selected)
    }
}
