/*
 * Acts as a function on the migration success signal, showing its welcome message in a themed
 * alert with a confirm button.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class MigrateSuccessDialogHandler(
  private val activity: PassportMigrationActivity
) : (PassportMigrationViewModel.MigrateSuccessSignal) -> Unit {
  override fun invoke(signal: PassportMigrationViewModel.MigrateSuccessSignal) {
    StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
      .setMessage(signal.welcomeMessage)
      .setCancelable(false)
      .setPositiveButton(R.string.confirm, MigrationDialogClickListener(activity, 0))
      .show()
  }
}
