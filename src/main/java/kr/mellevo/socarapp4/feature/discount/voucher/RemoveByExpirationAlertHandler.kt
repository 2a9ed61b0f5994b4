/*
 * Tells the user that a voucher expired. The confirm button passes kind 4, the activity and the
 * signal to a BikeMapActionListener, so any follow-up happens only after the user confirms.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import app.bike.map.BikeMapActionListener
import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class RemoveByExpirationAlertHandler(val activity: VoucherActivity) : (VoucherViewModel.RemoveByExpirationAlertSignal) -> Unit{
    override fun invoke(signal: VoucherViewModel.RemoveByExpirationAlertSignal) {
        // The alert is not marked cancelable, unlike the cash-receipt alert.
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.voucher_activity_alert_expired)
            .setPositiveButton(R.string.mellevo_confirm, BikeMapActionListener(4, activity, signal))
            .show()
    }
}
