package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource as q0_2
import io.reactivex.rxkotlin.Singles as l_2
import kr.mellevo.socarapp4.feature.discount.voucher.VoucherActivity
import rx.single.irrelevant

/**
 * Logs the voucher-select click, then passes the given start args through unchanged.
 */
internal class VoucherRouteMapper : Function1<VoucherActivity.StartArgs, q0_2<out VoucherActivity.StartArgs>> {
    override fun invoke(startArgs: VoucherActivity.StartArgs): q0_2<out VoucherActivity.StartArgs> {
        // The map runs after the logging source emits, so the args arrive only once the click is
        // logged.
        return l_2.irrelevant(VoucherSelectClickLogger)
            .map { startArgs }
    }
}
