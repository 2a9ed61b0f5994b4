/*
 * Switches between the skeleton placeholder and the voucher details. True shows the skeleton and
 * marks it loading while hiding balance, expiration and button, and false reverses this.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import app.ui.extensions.setVisible

internal class LoadingVisibilityHandler(private val owner: VoucherActivity.VoucherViewHolder) : (Boolean) -> Unit {

    override fun invoke(b: Boolean) {
        owner.binding.skeletonVoucherInfo.setVisible(b)
        owner.binding.skeletonVoucherInfo.setLoading(b)

        owner.binding.voucherBalance.setVisible(!b, false)
        owner.binding.voucherExpiration.setVisible(!b, false)
        owner.binding.containerButton.setVisible(!b)
    }
}
