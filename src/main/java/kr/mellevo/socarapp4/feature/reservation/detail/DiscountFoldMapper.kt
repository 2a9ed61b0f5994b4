/*
 * Passes DiscountFoldAnalytics to Singles.irrelevant and maps the resulting Single back to the
 * incoming flag.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import rx.single.irrelevant

class DiscountFoldMapper : (Any) -> io.reactivex.SingleSource<*> {
    override operator fun invoke(flag: Any): io.reactivex.SingleSource<*> {
        return io.reactivex.rxkotlin.Singles.irrelevant(DiscountFoldAnalytics).map(ReturnValueFunction(flag))
    }
}
