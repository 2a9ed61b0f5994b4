/*
 * Maps an Irrelevant item to a Single built by Singles.irrelevant with a
 * CancelErrorAnalyticsAction for the activity. The Single's value is then replaced by the incoming
 * item.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.rxkotlin.Singles
import io.reactivex.SingleSource
import rx.single.Irrelevant
import rx.single.irrelevant

class IrrelevantSingleMapper(private val activity: RentMapActivity) : (Irrelevant) -> SingleSource<*> {
    override operator fun invoke(item: Irrelevant): SingleSource<*> {
        return Singles.irrelevant(CancelErrorAnalyticsAction(activity))
            .map { t -> t.let { _ -> item } }
    }
}
