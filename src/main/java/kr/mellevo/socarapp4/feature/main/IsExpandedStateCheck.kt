/*
 * Treats a bottom sheet state as expanded only for HALF and FULL; every other state, such as TIP
 * or SMALL, gives false.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.socarapp4.common.view.widget.BottomSheetReservationList

object IsExpandedStateCheck : (BottomSheetReservationList.State) -> Boolean {
    override fun invoke(state: BottomSheetReservationList.State) =
        (state == BottomSheetReservationList.State.HALF || state == BottomSheetReservationList.State.FULL)
}
