/*
 * Pairs the voucher's id with its balance value, with a null balance becoming 0, for example (id,
 * 0).
 */
package kr.mellevo.socarapp4.feature.discount.voucher

internal class VoucherPairMapper(private val voucher: VoucherViewModel.ItemHolder.Voucher) : (Unit) -> Pair<String, Int> {

    override fun invoke(it: Unit) = voucher.voucher.id to (voucher.voucher.balance?.value ?: 0)
}
