/*
 * Forwards the return info sheet's slide height, and its expanded and hidden states, to that
 * sheet's subjects.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.view.View

/**
 * Publishes the slide height and the state changes of the [BottomSheetReturnInfo] sheet.
 */
class BottomSheetReturnInfoCallback(private val info: BottomSheetReturnInfo) :
    OffsetBottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float, height: Int) {
        info.slideHeightSubject.onNext(height)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Only expanded and hidden publish a state, and every other behavior state emits nothing.
        when (newState) {
            OffsetBottomSheetBehavior.STATE_EXPANDED -> info.stateSubject.onNext(BottomSheetReturnInfo.State.FULL)
            OffsetBottomSheetBehavior.STATE_HIDDEN -> info.stateSubject.onNext(BottomSheetReturnInfo.State.HIDDEN)
        }
    }
}
