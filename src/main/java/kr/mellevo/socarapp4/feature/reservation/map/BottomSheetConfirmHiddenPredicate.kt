/*
 * Tests whether a BottomSheetReturnConfirm state equals HIDDEN; any other state yields false.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.widget.BottomSheetReturnConfirm

object BottomSheetConfirmHiddenPredicate : (BottomSheetReturnConfirm.State) -> Boolean {
    override fun invoke(p1: BottomSheetReturnConfirm.State): Boolean = p1 == BottomSheetReturnConfirm.State.HIDDEN
}
