/*
 * Maps each item to a Single built from the purchase-card-change analytics via Singles.irrelevant
 * and mapped back to the item. The item must be Unit, or the cast throws.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kotlin.Function1
import rx.single.irrelevant

class ItemToSingleMapper : Function1<Any, SingleSource<Any>> {
    override fun invoke(item: Any): SingleSource<Any> {
        val item = item as Unit
        return Singles.irrelevant(PurchaseCardChangeAnalytics).map { item }
    }
}
