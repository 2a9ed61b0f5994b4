/*
 * Builds a Single through Singles.irrelevant with the fold event, then maps its result back to the
 * incoming value unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.rxkotlin.Singles
import io.reactivex.SingleSource
import rx.single.irrelevant

class DrivingFeeFoldSingle : (Any) -> SingleSource<*> {
    override fun invoke(p1: Any): SingleSource<*> {
        return Singles
            .irrelevant(DrivingFeeFoldEvent)
            .map { p1 }
    }
}
