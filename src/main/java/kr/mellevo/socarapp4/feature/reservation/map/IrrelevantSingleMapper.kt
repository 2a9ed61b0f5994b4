package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.rxkotlin.Singles as l_2
import io.reactivex.SingleSource
import rx.single.Irrelevant as b_2
import rx.single.irrelevant

/**
 * Runs the cancel-error analytics action and then emits the original item, discarding the action's
 * result.
 */
class IrrelevantSingleMapper(private val activity: RentMapActivity) : (b_2) -> SingleSource<*> {
    override operator fun invoke(item: b_2): SingleSource<*> {
        return l_2.irrelevant(CancelErrorAnalyticsAction(activity))
            .map { t -> t.let { _ -> item } }
    }
}
