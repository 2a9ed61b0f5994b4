/*
 * Yields true when the Optional set contains this amount's id, and false when it lacks that id or
 * the Optional is empty.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.MobileVoucherAmount

internal class VoucherIdFilter(private val amount: MobileVoucherAmount) : (Optional<Set<String>>) -> Boolean {

    override fun invoke(it: Optional<Set<String>>) = it.getOrEmpty().contains(amount.id)
}
