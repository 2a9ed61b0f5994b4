/*
 * Bottom sheet callback that turns slide and state events into updates on the car list: a black
 * background tint, whether the background takes taps, and emissions on the list's height and state
 * subjects. Each slide pushes the current sheet height. Each state change maps the platform state
 * constant to the list's own State value.
 */
package kr.mellevo.socarapp4.feature.reservation.map.carlist

import android.graphics.Color
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kr.mellevo.socarapp4.common.view.widget.OffsetBottomSheetBehavior

/**
 * 1=DRAGGING 2=SETTLING 3=EXPANDED (pinned to top) 4=COLLAPSED (pinned to bottom) 5=HIDDEN 6=HALF_EXPANDED
 */
internal class CarListBottomSheetCallback(
    private val carList: BottomSheetCarList,
) : OffsetBottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, halfToFullRatio: Float, sheetHeight: Int) {
        when {
            // From a ratio of 0.5 up, alpha grows linearly: 0.75 gives (0.25 / 0.5) * 255 * 0.15 =
            // 19.1, truncated to 19, and 1.0 gives 38.
            0.5f <= halfToFullRatio -> {
                // Dims the background up to 15% black while sliding from half to full
                val alpha =
                    ((halfToFullRatio - 0.5f) / 0.5f * 255 * 0.15f).toInt()
                val color = Color.argb(alpha, 0, 0, 0)
                carList.binding.carListBackground.setBackgroundColor(color)
            }
            else -> carList.binding.carListBackground.setBackgroundColor(Color.TRANSPARENT)
        }
        // Emitted on every slide call in both branches, after the tint is set.
        carList.heightSubject.onNext(sheetHeight)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Only the fully expanded state, where the tint is darkest, makes the background
        // clickable; every other state sets it not clickable.
        carList.binding.carListBackground.isClickable = newState == BottomSheetBehavior.STATE_EXPANDED

        // Any state not listed here emits nothing on the state subject.
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING,
            BottomSheetBehavior.STATE_SETTLING,
                -> carList.stateSubject.onNext(BottomSheetCarList.State.MOVING)

            BottomSheetBehavior.STATE_EXPANDED -> carList.stateSubject.onNext(BottomSheetCarList.State.FULL)

            BottomSheetBehavior.STATE_COLLAPSED -> carList.stateSubject.onNext(BottomSheetCarList.State.SMALL)

            BottomSheetBehavior.STATE_HIDDEN -> carList.stateSubject.onNext(BottomSheetCarList.State.HIDDEN)

            BottomSheetBehavior.STATE_HALF_EXPANDED -> carList.stateSubject.onNext(BottomSheetCarList.State.HALF)
        }
    }
}
