/*
 * Maps every reservation-list bottom sheet state to true, whichever state arrives.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.socarapp4.common.view.widget.BottomSheetReservationList

internal object AlwaysTrueMapper : (BottomSheetReservationList.State) -> Boolean {

    override fun invoke(state: BottomSheetReservationList.State) = true
}
