/*
 * Classifies a smart-key task state as true only for cancelled or failed states, and false for
 * every other state.
 */
package app.smartkey

import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTaskState

object IsTransientSmartKeyState : Function1<SmartKeyTaskState, Boolean> {

    override operator fun invoke(it: SmartKeyTaskState): Boolean {
        return when (it) {
            is SmartKeyTaskState.CancelledTaskState,
            is SmartKeyTaskState.FailedTaskState -> true
            else -> false
        }
    }
}
