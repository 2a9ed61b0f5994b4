/*
 * Answers the view model's NoopSignal with a cancelable cash-receipt alert and ignores the
 * signal's content. Its save and cancel buttons each give the activity to a DialogClickListener,
 * told apart by codes 0 and 1.
 */
package kr.mellevo.socarapp4.feature.discount.use

import app.resources5.StyledAlertBuilder
import app.discount.usebind.DialogClickListener
import mellevo.Mellevo.R

class CashReceiptAlertHandler(val activity: UseExtraDiscountActivity): (UseExtraDiscountViewModel.NoopSignal) -> Unit{
    override fun invoke(signal: UseExtraDiscountViewModel.NoopSignal) {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.use_extra_discount_alert_cash_receipt_title)
            .setMessage(R.string.use_extra_discount_alert_cash_receipt_body)
            .setPositiveButton(R.string.mellevo_go_for_save, DialogClickListener(activity, 0))
            .setNegativeButton(R.string.mellevo_cancel, DialogClickListener(activity, 1))
            .setCancelable(true)
            .show()
    }
}
