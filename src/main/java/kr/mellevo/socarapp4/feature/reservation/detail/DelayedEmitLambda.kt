package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import rx.single.irrelevant
import io.reactivex.rxkotlin.Singles

/**
 * Emits its input after the cancel-discount analytics has gone through Singles.irrelevant.
 */
class DelayedEmitLambda : (Unit) -> SingleSource<Unit> {
    override fun invoke(event: Unit) = Singles.irrelevant(CancelDiscountAnalytics).map { event }
}
