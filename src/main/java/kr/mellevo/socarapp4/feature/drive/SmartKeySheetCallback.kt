/*
 * Relays bottom sheet events from OffsetBottomSheetBehavior into BottomSheetSmartKey. Each slide
 * pushes its offset and height into the sheet's subjects. Each settled hidden, expanded or
 * collapsed state emits the matching State, and the expanded and collapsed states also switch
 * between the full and short key layouts.
 */
package kr.mellevo.socarapp4.feature.drive

import android.view.View
import app.ui.extensions.setVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kr.mellevo.socarapp4.common.view.widget.OffsetBottomSheetBehavior

class SmartKeySheetCallback(private val sheet: BottomSheetSmartKey) : OffsetBottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float, slideHeight: Int) {
        // Offset is pushed before height, so a subscriber that combines both sees the offset
        // update first.
        sheet.slideOffsetSubject.onNext(slideOffset)
        sheet.slideHeightSubject.onNext(slideHeight)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // The background takes clicks only when fully expanded, so it cannot catch taps in any
        // other state.
        sheet.binding.smartKeyBackground.isClickable = (newState == BottomSheetBehavior.STATE_EXPANDED)

        // Only hidden, expanded and collapsed emit a State; other states such as dragging change
        // nothing but the background clickability, and hidden leaves layout visibility as it was.
        when (newState) {
            BottomSheetBehavior.STATE_HIDDEN -> {
                sheet.stateSubject.onNext(BottomSheetSmartKey.State.HIDDEN)
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                sheet.binding.smartKeyFull.containerOthers.setVisible(true)
                sheet.binding.smartKeyFull.containerKeyDoor.setVisible(true)
                sheet.binding.smartKeyShort.root.setVisible(false)
                sheet.stateSubject.onNext(BottomSheetSmartKey.State.FULL)
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                sheet.binding.smartKeyFull.containerOthers.setVisible(false)
                sheet.binding.smartKeyFull.containerKeyDoor.setVisible(false)
                sheet.binding.smartKeyShort.root.setVisible(true)
                sheet.stateSubject.onNext(BottomSheetSmartKey.State.SMALL)
            }
            else -> Unit
        }
    }
}
