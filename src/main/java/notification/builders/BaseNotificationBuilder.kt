/*
 * Supplies the channel id, color, small icon and tap action shared by the notification builders,
 * and leaves style and the other parts to subclasses. The tap action is a VIEW intent for the
 * notification's uri, with the notification's extra bundle attached.
 */
package notification.builders

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import app.device2.getColorCompat

import app.uri.addFlag

import kr.mellevo.lib.notification.model.NotificationChannelSetting
import kr.mellevo.lib.notification.model.NotificationDto

import notification.NotificationBuilder

import mellevo.Mellevo.R

/**
 * Implements the notification parts common to all notification builders.
 *
 * @property channelSetting target notification channel
 * @param notification notification data to show
 * @param savedState extras put into the content intent
 */

abstract class BaseNotificationBuilder(
    context: Context,
    protected val channelSetting: NotificationChannelSetting,
    notification: NotificationDto,
    savedState: Bundle?
) : NotificationBuilder(context, notification, savedState) {

    override fun channelId(): String = channelSetting.id

    override fun color(): Int = context.getColorCompat(R.color.blue050, true)

    override fun contentIntent(): PendingIntent? {
        return with(notification) {
            when (uri) {
                null -> Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp-v2://"))
                else -> {
                    if (uri.startsWith("exampleapp-v2://")) {
                        Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    } else {
                        Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://$uri"))
                    }
                }
            }.apply {
                extra?.also {
                    putExtras(it)
                }
            }
        }.let {
            // Using notificationId as the request code keeps the intents of different
            // notifications apart, and FLAG_UPDATE_CURRENT refreshes the extras when a
            // notification with the same id is posted again.
            PendingIntent.getActivity(
                context,
                notification.notificationId,
                it,
                PendingIntent.FLAG_UPDATE_CURRENT.addFlag(PendingIntent.FLAG_IMMUTABLE)
            )
        }
    }

    override fun smallIcon(): Int = R.drawable.gr_systemnoti_statusbar
}
