/*
 * Maps a validation state to (progress visible, confirm enabled): VALIDATING gives (true, false),
 * VALID gives (false, true), and any other state gives (false, false).
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel.ValidState

object ValidStateFlagsMapper : (ValidState) -> Pair<Boolean, Boolean> {

    override fun invoke(
        state: ValidState
    ): Pair<Boolean, Boolean> {
        val isProgressVisible = (state == ValidState.VALIDATING)
        val isConfirmEnabled = (state == ValidState.VALID)

        return isProgressVisible to isConfirmEnabled
    }
}
