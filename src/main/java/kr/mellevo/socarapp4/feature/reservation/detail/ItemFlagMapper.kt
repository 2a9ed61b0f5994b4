/*
 * Passes the third Boolean of a Triple item to MaxDiscountNudgeLogger through Singles.irrelevant,
 * then emits the item itself.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import rx.single.irrelevant
import io.reactivex.rxkotlin.Singles

internal class ItemFlagMapper : Function1<Any, SingleSource<*>> {

    override fun invoke(item: Any): SingleSource<*> {
        // Any other item shape throws ClassCastException here.
        val isPromotionNoticeDrawn = (item as Triple<*, *, *>).third as Boolean
        return Singles.irrelevant(MaxDiscountNudgeLogger(isPromotionNoticeDrawn)).map { item }
    }
}
