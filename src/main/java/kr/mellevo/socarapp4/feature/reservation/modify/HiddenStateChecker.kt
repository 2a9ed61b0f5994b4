/*
 * Returns true only for the HIDDEN state and false for every other state.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

object HiddenStateChecker : (ModifyIntervalActivity.State) -> Boolean {

    override fun invoke(state: ModifyIntervalActivity.State): Boolean {
        return state == ModifyIntervalActivity.State.HIDDEN
    }
}
