package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import rx.single.irrelevant
import io.reactivex.rxkotlin.Singles as SignalSource

/**
 * Emits its input after the cancel-discount analytics has gone through the signal source.
 */
class DelayedEmitLambda : (Unit) -> SingleSource<Unit> {
    override fun invoke(event: Unit) = SignalSource.irrelevant(CancelDiscountAnalytics).map { event }
}
