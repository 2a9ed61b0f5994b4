/*
 * Turns a Unit callback into an emission on the detail's returnShotSubject through
 * onNextIrrelevant, so that subscribers of that subject receive the event.
 */
package bike.detail.ui

import kr.mellevo.socarapp4.feature.bike.map.detail.BottomSheetBikeDetail

import rx.single.onNextIrrelevant

class ReturnShotSignalHandler(private val detail: BottomSheetBikeDetail) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        detail.returnShotSubject.onNextIrrelevant()
    }
}
