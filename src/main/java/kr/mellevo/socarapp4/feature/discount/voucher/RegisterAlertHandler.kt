/*
 * Shows the registration signal's message as an alert title with one confirm button. That button
 * has no listener of its own, so nothing further runs when it is pressed.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class RegisterAlertHandler(val activity: VoucherActivity) : (VoucherViewModel.RegisterAlertSignal) -> Unit{
    override fun invoke(signal: VoucherViewModel.RegisterAlertSignal) {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(signal.message)
            .setPositiveButton(R.string.mellevo_confirm, null)
            .show()
    }
}
