/*
 * Turns the riding bottom sheet's movement into updates on the riding view. Each slide pushes the
 * current sheet height into its height subject. Expanding starts the riding timer and time tick,
 * and hiding disposes both subscriptions and clears their fields.
 */
package app.jaltalix

import android.view.View
import kr.mellevo.socarapp4.common.view.widget.OffsetBottomSheetBehavior
import kr.mellevo.socarapp4.feature.bike.map.riding.BottomSheetJaltaLix

internal class RidingBottomSheetCallback(
    private val riding: BottomSheetJaltaLix,
) : OffsetBottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, offset: Float, height: Int) {
        riding.slideHeightSubject.onNext(height)
    }

    override fun onStateChanged(bottomSheet: View, state: Int) {
        // Any state other than expanded or hidden is ignored, so the timers keep whatever state
        // they had.
        when (state) {
            // expanded
            OffsetBottomSheetBehavior.STATE_EXPANDED -> {
                riding.setRidingTimer()
                riding.startTimeTick()
            }
            // hidden
            OffsetBottomSheetBehavior.STATE_HIDDEN -> {
                // A null field is skipped by the safe call, and only undisposed subscriptions are
                // disposed; both fields are then set to null.
                riding.ridingTimerDisposable?.run {
                    if (isDisposed.not()) dispose()
                }
                riding.timeTickDisposable?.run {
                    if (isDisposed.not()) dispose()
                }
                riding.ridingTimerDisposable = null
                riding.timeTickDisposable = null
            }
        }
    }
}
