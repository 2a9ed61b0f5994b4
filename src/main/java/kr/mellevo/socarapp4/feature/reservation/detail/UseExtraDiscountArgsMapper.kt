package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource as q0_2
import io.reactivex.rxkotlin.Singles as l_2
import kr.mellevo.socarapp4.feature.discount.use.UseExtraDiscountActivity
import rx.single.irrelevant

/**
 * Casts to extra discount start args, waits on the credit setting click action, then emits the
 * args.
 */
private val UseExtraDiscountArgsMapper: (Any) -> q0_2<*> = { item ->
    item as UseExtraDiscountActivity.StartArgs
    l_2.irrelevant(CreditSettingClickAction)
        .map { item }
}
