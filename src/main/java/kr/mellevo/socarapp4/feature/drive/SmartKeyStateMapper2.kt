/*
 * Maps a bottom sheet state to a single that emits the same state.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import rx.single.irrelevant

class SmartKeyStateMapper2 : (BottomSheetSmartKey.State) -> SingleSource<BottomSheetSmartKey.State> {

    /**
     * Only SMALL and FULL create a SmartKeyReturnBtnAnalytics for the state. Every branch is then
     * mapped back to the input state, so downstream values are unchanged.
     */
    override fun invoke(state: BottomSheetSmartKey.State): SingleSource<BottomSheetSmartKey.State> = when (state) {
        BottomSheetSmartKey.State.SMALL,
        BottomSheetSmartKey.State.FULL -> {
            Singles.irrelevant(SmartKeyReturnBtnAnalytics(state))
        }
        else -> Singles.irrelevant()
    }.map { state }
}
