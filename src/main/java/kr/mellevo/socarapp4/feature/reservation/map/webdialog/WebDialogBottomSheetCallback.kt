/*
 * Relays an OffsetBottomSheetBehavior's movement and state changes to a BottomSheetWebDialogView
 * through its Rx-style subjects. Slide events push the sheet's height to slideHeightSubject. State
 * changes switch the dimmed background's clickability and colour, and emit a matching State on
 * stateSubject.
 */
package kr.mellevo.socarapp4.feature.reservation.map.webdialog

import android.graphics.Color
import android.view.View
import kr.mellevo.socarapp4.common.view.widget.OffsetBottomSheetBehavior
import mellevo.Mellevo.R
import app.device2.getColorCompat

/**
 * Holds the view it updates, and touches only that view's subjects, binding and context, so it
 * must be attached to the behavior that drives that same view's sheet.
 */
class WebDialogBottomSheetCallback(
    val view: BottomSheetWebDialogView,
) : OffsetBottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float, slideHeight: Int) {
        // Only slideHeight is forwarded. The fractional slideOffset and the bottomSheet view are
        // ignored, so subscribers see the height as the behavior reports it.
        view.slideHeightSubject.onNext(slideHeight)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // The background only takes clicks while the sheet is not hidden (state 5)
        view.binding.webDialogBackground.isClickable = newState != OffsetBottomSheetBehavior.STATE_HIDDEN

        // Any state not listed below, such as a half-expanded value if the behavior has one,
        // updates only clickability and emits nothing on stateSubject.
        when (newState) {
            // Dragging or settling
            OffsetBottomSheetBehavior.STATE_DRAGGING,
            OffsetBottomSheetBehavior.STATE_SETTLING,
                -> {
                view.stateSubject.onNext(BottomSheetWebDialogView.State.MOVING)
            }

            // Expanded
            OffsetBottomSheetBehavior.STATE_EXPANDED -> {
                // Expanded and collapsed set the same grey080_a50 colour, so the two differ only
                // in the State value they emit.
                view.binding.webDialogBackground.setBackgroundColor(
                    view.context.getColorCompat(R.color.grey080_a50)
                )
                view.stateSubject.onNext(BottomSheetWebDialogView.State.FULL)
            }

            // Collapsed
            OffsetBottomSheetBehavior.STATE_COLLAPSED -> {
                view.binding.webDialogBackground.setBackgroundColor(
                    view.context.getColorCompat(R.color.grey080_a50)
                )
                view.stateSubject.onNext(BottomSheetWebDialogView.State.SMALL)
            }

            // Hidden
            OffsetBottomSheetBehavior.STATE_HIDDEN -> {
                // Clearing the colour here pairs with the clickability switch above: a hidden
                // sheet leaves a transparent background that no longer takes clicks.
                view.binding.webDialogBackground.setBackgroundColor(Color.TRANSPARENT)
                view.stateSubject.onNext(BottomSheetWebDialogView.State.HIDDEN)
            }
        }
    }
}
