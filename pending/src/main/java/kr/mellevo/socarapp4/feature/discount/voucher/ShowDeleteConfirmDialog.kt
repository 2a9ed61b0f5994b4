/*
 * Logs a delete click, then shows a styled alert built from the view holder's context. Cancel only
 * dismisses it, while Delete passes the voucher amount to a DialogClickListener built with code 3
 * and the activity.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import app.resources5.StyledAlertBuilder
import kr.mellevo.protocol.server.MobileVoucherAmount
import listeners.DialogClickListener
import mellevo.Mellevo.R

internal class ShowDeleteConfirmDialog(
    private val activity: VoucherActivity,
    private val contextHolder: VoucherActivity.VoucherViewHolder,
    private val amount: MobileVoucherAmount
) : (Unit) -> Unit {
    override fun invoke(item: Unit) {
        activity.viewModel.logClickDelete()

        StyledAlertBuilder(contextHolder.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.alert_delete_title)
            .setNegativeButton(R.string.mellevo_cancel, null)
            .setPositiveButton(R.string.delete, DialogClickListener(3, activity, amount))
            .show()
    }
}
