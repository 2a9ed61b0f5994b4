/*
 * Treats a smart key command state as finished when it is COMPLETE or CANCEL; any other state
 * gives false.
 */
package kr.mellevo.socarapp4.feature.drive

object CommandStateCompletedPredicate : (SmartKeyViewModel.CommandState) -> Boolean {
    override fun invoke(state: SmartKeyViewModel.CommandState): Boolean {
        return state == SmartKeyViewModel.CommandState.COMPLETE || state == SmartKeyViewModel.CommandState.CANCEL
    }
}
