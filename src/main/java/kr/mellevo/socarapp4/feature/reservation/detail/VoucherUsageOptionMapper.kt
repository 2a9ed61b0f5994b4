/*
 * Turns an optional voucher list into the optional total of voucher usage. An empty Optional stays
 * empty instead of becoming zero.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

class VoucherUsageOptionMapper :
    (
        Optional<List<ReservationViewModel.Voucher>>
    ) -> Optional<Int> {

    override operator fun invoke(
        optionalVouchers: Optional<List<ReservationViewModel.Voucher>>
    ): Optional<Int> {
        return optionalVouchers.map(VoucherUsageSumFunction())
    }
}
