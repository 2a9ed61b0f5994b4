package kr.mellevo.socarapp4.feature.reservation.detail

import rx.single.Irrelevant as BackPressEvent
import io.reactivex.SingleSource
import rx.single.irrelevant
import io.reactivex.rxkotlin.Singles as SignalSource

class ItemSingleMapper : Function1<BackPressEvent, SingleSource<*>> {
    /**
     * Close analytics run first, then the back-press event is passed on unchanged.
     */
    override fun invoke(p1: BackPressEvent): SingleSource<*> {
        return SignalSource.irrelevant(CloseAnalyticsAction)
            .map { ItemValueLambda(p1)(Unit) }
    }
}
