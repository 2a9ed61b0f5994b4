/*
 * Casts the item to UseExtraDiscountActivity StartArgs and returns
 * Singles.irrelevant(CreditSettingClickAction) mapped to emit that same item. A non-matching item
 * throws ClassCastException before any Single is built.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity
import rx.single.irrelevant

private val UseExtraDiscountArgsMapper: (Any) -> SingleSource<*> = { item ->
    item as UseExtraDiscountActivity.StartArgs
    Singles.irrelevant(CreditSettingClickAction)
        .map { item }
}
