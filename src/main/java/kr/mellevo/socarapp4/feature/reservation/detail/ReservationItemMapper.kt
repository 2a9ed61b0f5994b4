/*
 * Wraps LocationFoldClickLambda in a single from Singles.irrelevant and maps its result back to
 * the incoming Unit.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import rx.single.irrelevant

private class ReservationItemMapper : Function1<Unit, SingleSource<*>> {

    override fun invoke(p1: Unit) = Singles.irrelevant(LocationFoldClickLambda).map {
        p1
    }
}
