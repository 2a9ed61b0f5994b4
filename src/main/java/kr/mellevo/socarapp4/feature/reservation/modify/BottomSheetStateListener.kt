/*
 * Turns bottom sheet state changes into ModifyIntervalActivity states. Expanded publishes FULL on
 * stateChanges and hidden publishes HIDDEN, while sliding and all other states publish nothing.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kr.mellevo.socarapp4.common.view.widget.OffsetBottomSheetBehavior

internal class BottomSheetStateListener(private val activity: ModifyIntervalActivity) : OffsetBottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float, offset: Int) { }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // The background takes clicks only while fully expanded, and any other state, including
        // dragging and settling, turns this off.
        activity.binding.background.isClickable = newState == BottomSheetBehavior.STATE_EXPANDED
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> { activity.stateChanges.onNext(ModifyIntervalActivity.State.FULL) } // Top
            BottomSheetBehavior.STATE_HIDDEN -> { activity.stateChanges.onNext(ModifyIntervalActivity.State.HIDDEN) } // Bottom
            else -> {}
        }
    }

}
