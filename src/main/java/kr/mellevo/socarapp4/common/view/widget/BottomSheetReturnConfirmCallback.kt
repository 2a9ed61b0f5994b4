/*
 * Forwards the return confirm sheet's slide height, and its expanded and hidden states, to that
 * sheet's subjects.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.view.View

/**
 * Publishes the slide height and the state changes of the [BottomSheetReturnConfirm] sheet.
 */
class BottomSheetReturnConfirmCallback(private val confirm: BottomSheetReturnConfirm) :
    OffsetBottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float, height: Int) {
        confirm.slideHeightSubject.onNext(height)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Only expanded and hidden publish a state, so collapsed, half expanded, dragging and
        // settling emit nothing.
        when (newState) {
            OffsetBottomSheetBehavior.STATE_EXPANDED -> confirm.stateSubject.onNext(BottomSheetReturnConfirm.State.FULL)
            OffsetBottomSheetBehavior.STATE_HIDDEN -> confirm.stateSubject.onNext(BottomSheetReturnConfirm.State.HIDDEN)
        }
    }
}
