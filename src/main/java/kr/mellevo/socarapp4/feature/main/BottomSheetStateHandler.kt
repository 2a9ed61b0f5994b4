/*
 * Maps a hidden flag onto the reservation bottom sheet's state: hidden collapses it to TIP,
 * otherwise it shows at SMALL. Only the state changes here, never the view's visibility.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.socarapp4.common.view.widget.BottomSheetReservationList

/**
 * BottomSheet State 변경 처리
 */
class BottomSheetStateHandler(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(isHidden: Boolean) {
        if (isHidden) {
            activity.binding.bottomSheetReservationList.setState(BottomSheetReservationList.State.TIP)
        } else {
            activity.binding.bottomSheetReservationList.setState(BottomSheetReservationList.State.SMALL)
        }
    }
}
