/*
 * Casts the item to Boolean, then returns a Single from Singles.irrelevant over
 * TermsFoldClickLogger whose value is replaced by that item.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import rx.single.irrelevant

internal class ItemDeferredMapper : (Any) -> SingleSource<*> {
    override fun invoke(item: Any): SingleSource<*> {
        item as Boolean
        return io.reactivex.rxkotlin.Singles.irrelevant(TermsFoldClickLogger).map { item }
    }
}
