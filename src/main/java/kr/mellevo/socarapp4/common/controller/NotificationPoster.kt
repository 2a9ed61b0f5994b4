/*
 * When the Optional holds a built notification, posts it through NotificationManagerCompat under
 * the DTO's notification id; otherwise it posts nothing. Posting again with the same id replaces
 * the earlier notification.
 */
package kr.mellevo.socarapp4.common.controller

import android.app.Notification
import androidx.core.app.NotificationManagerCompat
import kr.mellevo.lib.notification.model.NotificationDto
import kr.mellevo.optional.Optional

class NotificationPoster(private val controller: NotificationController, private val notification: NotificationDto) : (Optional<Notification>) -> Unit {

    override fun invoke(it: Optional<Notification>) {
        if (it.isDefined) {
            NotificationManagerCompat.from(controller.context).notify(notification.notificationId, it.getOrThrow())
        }
    }
}
