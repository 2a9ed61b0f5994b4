package kr.mellevo.socarapp4.feature.reservation.detail

import rx.single.Irrelevant
import io.reactivex.SingleSource
import rx.single.irrelevant
import io.reactivex.rxkotlin.Singles

class ItemSingleMapper : Function1<Irrelevant, SingleSource<*>> {
    /**
     * Close analytics run first, then the Irrelevant value is passed on unchanged.
     */
    override fun invoke(p1: Irrelevant): SingleSource<*> {
        return Singles.irrelevant(CloseAnalyticsAction)
            .map { ItemValueLambda(p1)(Unit) }
    }
}
