/*
 * Applies the migration-terms checked state to the agree-migrate checkbox.
 */
package kr.mellevo.socarapp4.feature.passport.migration

class MigrateTermsCheckBinder(private val activity: PassportMigrationActivity) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        activity.binding.checkButtonAgreeMigrate.setChecked(isChecked)
    }
}
