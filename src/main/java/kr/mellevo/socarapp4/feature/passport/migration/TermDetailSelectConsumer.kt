/*
 * Toggling a detail row selects or deselects the detail's parent term in the view model, not the
 * detail itself.
 */
package kr.mellevo.socarapp4.feature.passport.migration

class TermDetailSelectConsumer(
    private val activity: PassportMigrationActivity,
    private val termDetail: PassportMigrationViewModel.TermsItemHolder.TermDetail,
) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        activity.viewModel.selectTerm(termDetail.parent, selected)
    }
}
