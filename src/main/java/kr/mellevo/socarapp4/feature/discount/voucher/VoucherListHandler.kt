/*
 * Hands the item list to the adapter when one is set, and shows either the empty view or the list.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import app.ui.extensions.setVisible

internal class VoucherListHandler(private val activity: VoucherActivity) : (List<VoucherViewModel.ItemHolder>) -> Unit {

    override fun invoke(list: List<VoucherViewModel.ItemHolder>) {
        activity.adapter?.submitList(list)
        // The visibility still updates even when the adapter is null.
        activity.binding.voucherEmpty.setVisible(list.isEmpty())
        activity.binding.voucherList.setVisible(list.isNotEmpty())
    }
}
