/*
 * Wraps a call to activity.updateCardView() in a Single built by Singles.irrelevant, then maps
 * that result back to the incoming item, so the item passes through unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import rx.single.irrelevant

class ItemMappingFunction(
    private val activity: RentMapActivity,
) : (Any) -> SingleSource<Any> {
    override fun invoke(any: Any) = Singles.irrelevant {
        activity.updateCardView()
    }.map {
        any
    }
}
