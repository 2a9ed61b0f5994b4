package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import rx.single.irrelevant
import io.reactivex.rxkotlin.Singles
import kr.mellevo.socarapp4.feature.reservation.detail.CloseAnalyticsAction

/**
 * Maps any item to a SingleSource that emits the same item after the close analytics side effect.
 */
internal class ItemRelevanceMapper : Function1<Any, SingleSource<*>> {

    // Runs the side effect, then passes the item on unchanged.
    override fun invoke(item: Any): SingleSource<*> {
        return Singles.irrelevant(CloseAnalyticsAction).map { item }
    }
}
