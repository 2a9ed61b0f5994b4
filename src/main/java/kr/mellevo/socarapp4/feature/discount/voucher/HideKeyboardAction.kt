/*
 * Hides the keyboard of the PIN field and, inside the lambda given to hideKeyboard, either clicks
 * the register button or shows an alert that the entry is not accepted.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import app.resources5.StyledAlertBuilder
import app.keyboard.hideKeyboard
import mellevo.Mellevo.R

internal class HideKeyboardAction(
    private val activity: VoucherActivity
) : (Boolean) -> Unit {
    override fun invoke(isFitCondition: Boolean) {
        activity.binding.registerPinNumber.hideKeyboard {
            // performClick runs the register button's own click listener, so registration follows
            // the same path as a manual tap.
            if (isFitCondition) {
                activity.binding.registerButton.performClick()
            } else {
                StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                    .setTitle(R.string.voucher_activity_alert_under12_title)
                    .setMessage(R.string.voucher_activity_alert_under12_body)
                    .setPositiveButton(R.string.mellevo_confirm, null)
                    .show()
            }
        }
    }
}
