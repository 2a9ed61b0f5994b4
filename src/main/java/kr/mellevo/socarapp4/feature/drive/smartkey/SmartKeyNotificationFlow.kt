/*
 * Decides, for a requested notification type, whether the smart-key notification should be visible
 * and what notification to hand back. It takes the current value of the service's pending-task
 * subject and lets the service handle a pending task if there is one. It then combines the
 * processing flag, the allowed-time check, the absence of a rental and the location permission
 * into a visibility flag. When the notification is hidden, the service cancels it. Finally it
 * builds a widget from the stored task id, and all of this work is subscribed on the smart-key
 * notification scheduler.
 */
package kr.mellevo.socarapp4.feature.drive.smartkey

import android.app.Notification
import app.device2.isPermissionGrantedPartialLocation
import app.executors.AppSchedulers
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.socarapp4.common.notification.widget.smartkey.SmartKeyNotificationWidgetBuilder
import rx.single.irrelevant

internal class SmartKeyNotificationFlow(
    private val service: SmartKeyNotificationService,
) : (SmartKeyNotificationWidgetBuilder.NotificationType) -> SingleSource<out Triple<Notification?, Boolean, Boolean>> {

    override operator fun invoke(
        notificationType: SmartKeyNotificationWidgetBuilder.NotificationType,
    ): SingleSource<out Triple<Notification?, Boolean, Boolean>> = service.pendingTaskSubject
        .first()
        .flatMap { receivedPendingTaskOptional ->
            when {
                // The service handles the pending task only for its side effect, and the original
                // optional is mapped back in so that the next step can still see that a task
                // exists.
                receivedPendingTaskOptional.isDefined -> Singles.irrelevant {
                    service.handleReceivedPendingTask(receivedPendingTaskOptional.getOrThrow())
                }.map { receivedPendingTaskOptional }

                else -> Single.just(receivedPendingTaskOptional)
            }
        }
        .flatMap { pendingTask ->
            val isProcessingSingle = service.isProcessingSubject.first()
            val isAllowedSingle = service.isNotificationAllowedTime()
            val noRentalSingle = service.drivePref.get().currentRentalDataV2.first().map { it.rental == null }
            Singles.zip(isProcessingSingle, isAllowedSingle, noRentalSingle) { isProcessing, isAllowedTime, noRental ->
                val isLocationPermissionGranted = service.appContext.isPermissionGrantedPartialLocation()

                // 처리 중 또는 대기 중인 Task가 있고, 위치 권한이 허용되었을 때 보여줌
                // 임시 알림은 알림 허용 시간일 때 보여줌
                val makeSmartKeyNotificationVisible = when {
                    isProcessing -> true
                    pendingTask.isDefined -> true
                    notificationType.isTemporary -> isAllowedTime
                    else -> false
                } && isLocationPermissionGranted

                // The second element is true outside the allowed time. For example, processing
                // with location granted outside the allowed time gives (true, true, noRental): the
                // notification stays visible, but the last step withholds the built widget.
                Triple(makeSmartKeyNotificationVisible, !isAllowedTime, noRental)
            }
        }
        .flatMap { smartKeyNotificationState ->
            when {
                // The cancel runs before the state moves on, so the hidden state is only emitted
                // after the notification has been removed.
                !smartKeyNotificationState.first -> Singles.irrelevant {
                    service.cancelNotification()
                }.map { smartKeyNotificationState }

                else -> Single.just(smartKeyNotificationState)
            }
        }
        .flatMap { (makeSmartKeyNotificationVisible, showOnlyBadge, noRental) ->
            service.drivePref.get().smartKeyTaskId.map { taskId ->
                // 알림을 지워야 하거나 대여가 없으면 알림을 전달하지 않음
                val notification = service.widgetBuilder
                    .setTaskId(taskId)
                    .setType(notificationType)
                    .build()
                    .takeIf { showOnlyBadge.not() && noRental.not() }

                // The notification can be null while the visibility flag is true, so callers must
                // read both values.
                Triple(notification, makeSmartKeyNotificationVisible, noRental)
            }
        }.subscribeOn(AppSchedulers.smartKeyNotification())
}
