/*
 * Sums voucherUsage over a voucher list passed as Any. An empty list gives 0, and a non-list input
 * fails the cast.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class VoucherUsageSumFunction : (Any) -> Int {

    override operator fun invoke(voucherList: Any): Int {
        val usageList = (voucherList as List<ReservationViewModel.Voucher>)
            .map { it.voucherInfo.voucherUsage }
        return usageList.sum()
    }
}
