/*
 * Predicate that is true only when the return-confirm bottom sheet state equals HIDDEN; every
 * other state gives false.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.widget.BottomSheetReturnConfirm

object IsReturnConfirmHidden : Function1<BottomSheetReturnConfirm.State, Boolean> {

    override fun invoke(state: BottomSheetReturnConfirm.State): Boolean = state == BottomSheetReturnConfirm.State.HIDDEN
}
