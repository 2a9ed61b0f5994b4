/*
 * Passes each row toggle to the view model's selectTerm for this item's term, with true to select
 * and false to deselect.
 */
package kr.mellevo.socarapp4.feature.passport.migration

class TermSelectConsumer(
    private val activity: PassportMigrationActivity,
    private val term: PassportMigrationViewModel.TermsItemHolder.Term,
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        activity.viewModel.selectTerm(term.term, selected)
    }
}
