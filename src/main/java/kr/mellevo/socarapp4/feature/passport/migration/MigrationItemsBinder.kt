/*
 * Submits migration item holders to the migration information adapter; nothing happens while that
 * adapter is null.
 */
package kr.mellevo.socarapp4.feature.passport.migration

internal class MigrationItemsBinder(private val activity: PassportMigrationActivity) :
    (List<PassportMigrationViewModel.MigrationItemHolder>) -> Unit {
    override fun invoke(
        items: List<PassportMigrationViewModel.MigrationItemHolder>
    ) {
        activity.migrateInformationAdapter?.submitList(items)
    }
}
