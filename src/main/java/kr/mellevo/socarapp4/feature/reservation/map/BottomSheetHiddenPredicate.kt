/*
 * Reports true only for the HIDDEN BottomSheetReturnInfo state, and false for every other state.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.widget.BottomSheetReturnInfo

object BottomSheetHiddenPredicate : (BottomSheetReturnInfo.State) -> Boolean {
    override fun invoke(p1: BottomSheetReturnInfo.State): Boolean = p1 == BottomSheetReturnInfo.State.HIDDEN
}
