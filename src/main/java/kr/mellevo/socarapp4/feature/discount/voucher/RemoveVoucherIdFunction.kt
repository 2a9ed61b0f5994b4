/*
 * Returns the set without voucherId, with an empty Optional treated as an empty set. For example,
 * {a, b} with voucherId a gives {b}.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty

internal class RemoveVoucherIdFunction(private val voucherId: String) : (Optional<Set<String>>) -> Set<String> {

    override fun invoke(it: Optional<Set<String>>) = it.getOrEmpty() - voucherId
}
