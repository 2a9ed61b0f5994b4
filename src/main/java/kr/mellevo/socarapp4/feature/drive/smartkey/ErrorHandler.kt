/*
 * Handles a failure from the smart key flow by first clearing the service's processing flag, then
 * reacting by exception type. It returns whether the error was handled. The four known smart key
 * exceptions yield true. Any other error forces a drive refresh and yields false, leaving the
 * caller to treat it as unhandled.
 */
package kr.mellevo.socarapp4.feature.drive.smartkey

import android.content.Intent
import android.os.Build
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService.BusySmartKeyControllerException
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService.PermissionNotGrantedException
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService.SmartKeyDisabledException
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService.SmartKeyRentalIdNotFoundException
import mellevo.Mellevo.R
import app.device2.sendBroadcastCompat

internal class ErrorHandler(
    private val service: SmartKeyNotificationService,
) : (Throwable) -> Boolean {

    override fun invoke(it: Throwable): Boolean {
        service.isProcessingSubject.onNext(false)
        return when {
            // A busy controller gets no user feedback, and the error is simply swallowed.
            it is BusySmartKeyControllerException -> {
                true
            }
            it is SmartKeyDisabledException -> {
                service.notifyError(
                    message = service.context.getString(R.string.noti_widget_smartkey_error_no_reserve),
                )
                true
            }
            // A missing rental id forces a drive data refresh, and the error counts as handled.
            it is SmartKeyRentalIdNotFoundException -> {
                service.driveController.forceRefresh()
                true
            }
            it is PermissionNotGrantedException -> {
                // Below Android 12 the system dialogs are closed before the permission page is opened.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    service.context.sendBroadcastCompat(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                }
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a
                // service context rather than from an activity.
                service.context.startActivity(
                    Intent(Intent.ACTION_VIEW, SmartKeyNotificationService.locationPermissionUri)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
                true
            }
            else -> {
                service.driveController.forceRefresh()
                false
            }
        }
    }
}
