/*
 * Lifecycle states of a smart-key task, exposing the task id, rental id and command. Every state
 * except the idle one copies these three fields from a SmartKeyTask. The idle state sets all three
 * to null.
 */
package kr.mellevo.socarapp4.feature.drive.smartkey

import kr.mellevo.protocol.server.SmartKeyCommand

sealed class SmartKeyTaskState(
    val id: String?,
    val rentalId: String?,
    val command: SmartKeyCommand?,
) {
    class IdleTaskState : SmartKeyTaskState(
        id = null,
        rentalId = null,
        command = null,
    )

    class ReceivedTaskState(task: SmartKeyTask) : SmartKeyTaskState(
        id = task.id,
        rentalId = task.rentalId,
        command = task.command,
    )

    class CancelledTaskState(task: SmartKeyTask) : SmartKeyTaskState(
        id = task.id,
        rentalId = task.rentalId,
        command = task.command,
    )

    /**
     * Adds the time at which the cushion period ends.
     */
    class CushionTaskState(task: SmartKeyTask, val cushionEndTime: Long) : SmartKeyTaskState(
        id = task.id,
        rentalId = task.rentalId,
        command = task.command,
    )

    class CompletedTaskState(task: SmartKeyTask) : SmartKeyTaskState(
        id = task.id,
        rentalId = task.rentalId,
        command = task.command,
    )

    /**
     * Accepts a null task, in which case all three fields are null and only the throwable
     * describes the failure.
     */
    class FailedTaskState(task: SmartKeyTask?, val throwable: Throwable) : SmartKeyTaskState(
        id = task?.id,
        rentalId = task?.rentalId,
        command = task?.command,
    )
}
