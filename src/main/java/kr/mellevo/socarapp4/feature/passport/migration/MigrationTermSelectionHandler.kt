/*
 * Forwards the migration-term selection state to the view model's selectMigrationTerm.
 */
package kr.mellevo.socarapp4.feature.passport.migration

internal class MigrationTermSelectionHandler(private val activity: PassportMigrationActivity) :
    (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        activity.viewModel.selectMigrationTerm(selected)
    }
}
