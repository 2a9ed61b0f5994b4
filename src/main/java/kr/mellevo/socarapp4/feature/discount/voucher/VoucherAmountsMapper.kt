/*
 * Maps a ListMobileVoucherAmountsResult to its mobileVoucherAmounts list, so later steps receive
 * the voucher amounts rather than the result.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.protocol.server.ListMobileVoucherAmountsResult
import kr.mellevo.protocol.server.MobileVoucherAmount

internal object VoucherAmountsMapper : (ListMobileVoucherAmountsResult) -> List<MobileVoucherAmount> {

    override fun invoke(result: ListMobileVoucherAmountsResult) = result.mobileVoucherAmounts
}
