/*
 * Builds a notification whose expanded view shows the full message as big text and uses the title
 * as ticker text. It cancels itself on tap only when the notification carries a uri.
 */
package notification.builders

import android.content.Context
import android.os.Bundle

import androidx.core.app.NotificationCompat

import kr.mellevo.lib.notification.model.NotificationChannelSetting
import kr.mellevo.lib.notification.model.NotificationDto

class ExpandedTextNotification constructor(
    context: Context,
    channelSetting: NotificationChannelSetting,
    notification: NotificationDto,
    savedState: Bundle?
) : BaseNotificationBuilder(context, channelSetting, notification, savedState) {

    override fun ticker(): String? {
        return notification.title
    }

    override fun isAutoCancel(): Boolean? {
        return notification.uri != null
    }

    override fun style(): NotificationCompat.Style? {
        return NotificationCompat.BigTextStyle().bigText(notification.message)
    }
}
