/*
 * Builds a Single through Singles.irrelevant with the card-select click log, then emits the
 * incoming Unit.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.rxkotlin.Singles
import io.reactivex.SingleSource
import rx.single.irrelevant

class ItemActionSingle : (Unit) -> SingleSource<Unit> {
    override fun invoke(p1: Unit): SingleSource<Unit> {
        return Singles
            .irrelevant(LogCheckoutCardSelectClick)
            .map { p1 }
    }
}
