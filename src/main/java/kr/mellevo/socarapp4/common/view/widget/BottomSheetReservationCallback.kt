/*
 * Connects the reservation sheet's behavior callbacks to the list's height and state streams, and
 * switches whether the sheet background takes clicks.
 */
package kr.mellevo.socarapp4.common.view.widget

import android.view.View

/**
 * Publishes the slide height and the state changes of the [BottomSheetReservationList] sheet.
 */
class BottomSheetReservationCallback(private val list: BottomSheetReservationList) :
    OffsetBottomSheetBehavior.BottomSheetCallback() {

    /**
     * Only the height argument is published; slideOffset is ignored.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float, height: Int) {
        list.heightSubject.onNext(height)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Only the half and fully expanded states make the background clickable, and every other
        // state clears that flag.
        list.binding.bottomSheetBackground.isClickable = newState == OffsetBottomSheetBehavior.STATE_HALF_EXPANDED || newState == OffsetBottomSheetBehavior.STATE_EXPANDED
        // Each behavior state maps to one list state: hidden becomes TIP, and settling and
        // dragging both become MOVING. A state not listed here publishes nothing.
        when (newState) {
            OffsetBottomSheetBehavior.STATE_EXPANDED -> list.stateSubject.onNext(BottomSheetReservationList.State.FULL)
            OffsetBottomSheetBehavior.STATE_HALF_EXPANDED -> list.stateSubject.onNext(BottomSheetReservationList.State.HALF)
            OffsetBottomSheetBehavior.STATE_HIDDEN -> list.stateSubject.onNext(BottomSheetReservationList.State.TIP)
            OffsetBottomSheetBehavior.STATE_COLLAPSED -> list.stateSubject.onNext(BottomSheetReservationList.State.SMALL)
            OffsetBottomSheetBehavior.STATE_SETTLING, OffsetBottomSheetBehavior.STATE_DRAGGING -> list.stateSubject.onNext(BottomSheetReservationList.State.MOVING)
        }
    }
}
