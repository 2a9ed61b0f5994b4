/*
 * Turns a Unit callback into an emission on the detail's unlockButtonSubject through
 * onNextIrrelevant, so that subscribers of that subject receive the event.
 */
package bike.detail.ui

import kr.mellevo.socarapp4.feature.bike.map.detail.BottomSheetBikeDetail

import rx.single.onNextIrrelevant

class UnlockButtonSignalHandler(private val detail: BottomSheetBikeDetail) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        detail.unlockButtonSubject.onNextIrrelevant()
    }
}
