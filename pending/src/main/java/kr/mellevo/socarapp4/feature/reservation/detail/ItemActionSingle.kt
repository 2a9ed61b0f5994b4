package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.rxkotlin.Singles
import io.reactivex.SingleSource
import rx.single.irrelevant

/**
 * Logs the card-select click, then emits the input unchanged.
 */
class ItemActionSingle : (Any) -> SingleSource<*> {
    override fun invoke(p1: Any): SingleSource<*> {
        return Singles
            .irrelevant(LogCheckoutCardSelectClick)
            .map { p1 }
    }
}
