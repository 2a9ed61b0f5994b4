/*
 * Applies one combined state of notification, foreground flag and exit flag to the service's
 * notification.
 */
package app.smartkey

import android.app.Notification
import androidx.core.app.NotificationManagerCompat
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService

class UpdateForegroundNotification(
        private val service: SmartKeyNotificationService
) : Function1<Triple<Notification?, Boolean, Boolean>, Unit> {

    override operator fun invoke(state: Triple<Notification?, Boolean, Boolean>) {
        val (notification, foreground, exitCondition) = state

        // Order matters: exit wins over everything, and a null notification cancels before the
        // foreground flag is checked.
        when {
            exitCondition -> service.stopSelfAndCancelNotification()
            notification == null -> service.cancelNotification()
            // Both branches use id 262145, so notify replaces the notification posted by
            // startForeground.
            foreground -> service.startForeground(262145, notification)
            else -> NotificationManagerCompat.from(service).notify(262145, notification)
        }
    }
}
