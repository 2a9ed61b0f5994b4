/*
 * Maps each item to a Single built by Singles.irrelevant from a reserve error action on the
 * activity, and then replaces that Single's value with the original item.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import rx.single.irrelevant
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles

private class ItemResultMapper(private val activity: RentMapActivity) : (Any) -> SingleSource<*> {
    override fun invoke(item: Any): SingleSource<*> {
        return Singles.irrelevant(ReserveErrorAction(activity))
            .map(ConstantValueMapper(item))
    }

    private class ConstantValueMapper(private val value: Any) : (Any) -> Any {
        override fun invoke(it: Any): Any = value
    }
}
