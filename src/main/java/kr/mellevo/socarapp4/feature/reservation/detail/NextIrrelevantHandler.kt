/*
 * Turns each Unit it receives into a signal on the bottom sheet's cancelChangeSubject.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import rx.single.onNextIrrelevant

class NextIrrelevantHandler(
    val bottomSheet: ReservationLocationBottomSheet
): (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        bottomSheet.cancelChangeSubject.onNextIrrelevant()
    }
}
