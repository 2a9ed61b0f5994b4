/*
 * Builds a notification with no tap action, because contentIntent returns null, and with a
 * BigTextStyle that has no big text set. Channel, color and small icon come from
 * BaseNotificationBuilder.
 */
package notification.builders

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle

import androidx.core.app.NotificationCompat

import kr.mellevo.lib.notification.model.NotificationChannelSetting
import kr.mellevo.lib.notification.model.NotificationDto

class PlainNotificationBuilder constructor(
    context: Context,
    channelSetting: NotificationChannelSetting,
    notification: NotificationDto,
    savedState: Bundle?
) : BaseNotificationBuilder(context, channelSetting, notification, savedState) {

    override fun contentIntent(): PendingIntent? {
        return null
    }

    override fun style(): NotificationCompat.Style? {
        return NotificationCompat.BigTextStyle()
    }
}
