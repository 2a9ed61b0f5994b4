/*
 * Returns true only for the HIDDEN bottom-sheet state, so a state stream can be narrowed to hide
 * events.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.widget.BottomSheetReturnInfo

object BottomSheetHiddenStateFilter: (BottomSheetReturnInfo.State) -> Boolean {
    override operator fun invoke(it: BottomSheetReturnInfo.State): Boolean {
        return (it == BottomSheetReturnInfo.State.HIDDEN)
    }
}
