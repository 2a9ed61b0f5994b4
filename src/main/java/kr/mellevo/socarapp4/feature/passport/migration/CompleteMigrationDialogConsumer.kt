/*
 * Each Unit event shows an alert that the user cannot dismiss by back or outside taps, asking them
 * to confirm the migration.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class CompleteMigrationDialogConsumer(private val activity: PassportMigrationActivity) :
    (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setCancelable(false)
            .setMessage(R.string.passport_migration_complete_migration_alert_text)
            .setPositiveButton(R.string.confirm, MigrationDialogClickListener(activity, 1))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
