/*
 * Classifies smart key task states. Idle, cancelled and failed are stable, and every other state
 * counts as running. Only cancelled or failed count as completed.
 */
package app.smartkey

import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTaskState
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTaskState.CancelledTaskState
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTaskState.FailedTaskState
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTaskState.IdleTaskState

val SmartKeyTaskState.isRunning: Boolean
    get() = isStable().not()

fun SmartKeyTaskState.isStable(): Boolean =
    this is IdleTaskState || this is CancelledTaskState || this is FailedTaskState

/**
 * Idle is stable but not completed, so a stable state is completed only when it ended in
 * cancellation or failure.
 */
val SmartKeyTaskState.isCompleted: Boolean
    get() = this is CancelledTaskState || this is FailedTaskState
