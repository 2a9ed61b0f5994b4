/*
 * Shows a styled alert with the migration signal's message, a migration button and a cancel button
 * that only dismisses the dialog.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.feature.passport.payment.PassportPaymentViewModel.RequireMigrationSignal
import mellevo.Mellevo.R

class MigrationDialogHandler(
    private val activity: PassportPaymentActivity,
) : (RequireMigrationSignal) -> Unit {
    override fun invoke(signal: RequireMigrationSignal) {
        StyledAlertBuilder(
            activity.context,
            R.style.MellevoAlertDialogTheme
        )
            .setMessage(
                signal.message
            )
            .setPositiveButton(
                R.string.passport_instruction_migration_button,
                PaymentDialogClickListener(
                    activity,
                    0
                )
            )
            .setNegativeButton(
                R.string.cancel,
                null
            )
            .show()
    }
}
