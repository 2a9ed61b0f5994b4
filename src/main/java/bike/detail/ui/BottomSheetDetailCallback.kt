/*
 * Forwards the height from each bottom-sheet slide to the detail's slideHeightRelay so that
 * subscribers can follow the sheet's size, and ignores state changes.
 */
package bike.detail.ui

import android.view.View

import kr.mellevo.socarapp4.common.view.widget.OffsetBottomSheetBehavior.BottomSheetCallback
import kr.mellevo.socarapp4.feature.bike.map.detail.BottomSheetBikeDetail

class BottomSheetDetailCallback(private val detail: BottomSheetBikeDetail) : BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float, height: Int) {
        detail.slideHeightRelay.onNext(height)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {}

}
