/*
 * Builds a single from Singles.irrelevant with VoucherSelectClickLogger, then maps its value away,
 * so subscribers receive the given voucher start arguments unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.socarapp4.feature.discount.voucher.VoucherActivity
import rx.single.irrelevant

internal class VoucherRouteMapper : Function1<VoucherActivity.StartArgs, SingleSource<out VoucherActivity.StartArgs>> {
    override fun invoke(startArgs: VoucherActivity.StartArgs): SingleSource<out VoucherActivity.StartArgs> {
        return Singles.irrelevant(VoucherSelectClickLogger)
            .map { startArgs }
    }
}
