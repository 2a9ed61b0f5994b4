/*
 * Turns a received pending task into a command run. The service's rental id is combined with the
 * task's id and command into a widget-type SmartKeyTask. That task is then sent to the smart key
 * controller while the controller's command lock is held.
 */
package kr.mellevo.socarapp4.feature.drive.smartkey

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.protocol.server.log.LogSmartKeyEventParams.LogSmartKeyEventType
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService.ReceivedPendingSmartKeyTask
import rx.single.Irrelevant

internal class ReceivedTaskCommandFlow(
    private val service: SmartKeyNotificationService,
) : (ReceivedPendingSmartKeyTask) -> SingleSource<out Irrelevant> {

    override fun invoke(receivedPendingTask: ReceivedPendingSmartKeyTask): SingleSource<out Irrelevant> {
        // createdElapsedMillis comes from the time the task was received, not from the time the
        // command runs.
        val tasks = service.smartKeyRentalId
            .map<SmartKeyTask> {
                SmartKeyTask(
                    id = receivedPendingTask.task.id,
                    rentalId = it,
                    command = receivedPendingTask.task.command,
                    createdElapsedMillis = receivedPendingTask.receivedElapsedMillis,
                    type = LogSmartKeyEventType.WIDGET,
                )
            }
        val commandLocker = service.smartKeyController.commandLocker
        val lock = Any()
        // Records whether this run holds the lock, so that the lock is released once and only
        // after a successful acquire.
        var acquired = false
        // The command lock is held from before the command starts until the command finishes.
        return tasks
            .flatMap { item ->
                Single.fromCallable {
                    synchronized(lock) {
                        commandLocker.acquire()
                        acquired = true
                    }
                    item
                }
                    .flatMap { task ->
                        service.smartKeyController.command(task)
                    }
                    .doFinally {
                        // This runs on success, on error or on disposal. If acquire threw, the
                        // flag is still false, so no release happens.
                        synchronized(lock) {
                            if (acquired) {
                                acquired = false
                                commandLocker.release()
                            }
                        }
                    }
            }
    }
}
