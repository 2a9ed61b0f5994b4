/*
 * Sets whether the migrate-confirm button is enabled from each emitted Boolean.
 */
package kr.mellevo.socarapp4.feature.passport.migration

class ConfirmButtonEnabler(private val activity: PassportMigrationActivity) :
    (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        activity.binding.buttonMigrateConfirm.isEnabled = enabled
    }
}
