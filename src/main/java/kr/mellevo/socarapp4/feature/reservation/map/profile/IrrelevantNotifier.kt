/*
 * Passes each Unit event into the fragment's more-button click subject through onNextIrrelevant.
 */
package kr.mellevo.socarapp4.feature.reservation.map.profile

import rx.single.onNextIrrelevant

class IrrelevantNotifier(
    private val fragment: ProfileSelectDialogFragment,
): (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        fragment.moreButtonClickSubject.onNextIrrelevant()
    }
}
