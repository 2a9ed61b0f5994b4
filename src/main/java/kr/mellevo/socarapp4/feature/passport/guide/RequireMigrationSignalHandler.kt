/*
 * Shows a dialog with the migration message carried by the signal.
 */
package kr.mellevo.socarapp4.feature.passport.guide

import welrolio.GuideDialogClickListener
import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

/**
 * 마이그레이션 권유 팝업 표시
 */
class RequireMigrationSignalHandler(private val activity: WelroLioActivity) : (WelroLioViewModel.RequireMigrationSignal) -> Unit {
  override fun invoke(signal: WelroLioViewModel.RequireMigrationSignal) {
    // The positive button goes to GuideDialogClickListener with 0, where the promotion dialog
    // passes 1. The cancel button has no listener.
    StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
      .setMessage(signal.message)
      .setPositiveButton(R.string.passport_instruction_migration_button, GuideDialogClickListener(activity, 0))
      .setNegativeButton(R.string.cancel, null)
      .show()
  }
}
