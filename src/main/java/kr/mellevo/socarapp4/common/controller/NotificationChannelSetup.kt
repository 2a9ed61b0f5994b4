/*
 * Registers the app's notification channels on Android O and later. It builds one channel per
 * fixed kind, deletes registered channels whose ids no kind defines, copies settings from an
 * existing notice channel onto the new one, and only then registers all five. Deletion failures go
 * to the error handler without stopping setup.
 */
package kr.mellevo.socarapp4.common.controller

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.RemoteException
import app.notification.NotificationChannel2
import app.resources.DebugErrorHandler

class NotificationChannelSetup(val context: Context, val logErrorFunctions: DebugErrorHandler) {
    fun setup() {
        // Notification channels only exist from API 26, so older versions need nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        val context = context
        // Without a notification manager nothing can be registered, so setup ends silently.
        val notificationManager = context.getSystemService(NotificationManager::class.java) ?: return

        val noticeChannel = NotificationChannel2.NOTICE.setting.create(context)
        val serviceChannel = NotificationChannel2.SERVICE.setting.create(context)
        val messageChannel = NotificationChannel2.MESSAGE.setting.create(context)
        val smartkeyChannel = NotificationChannel2.SMART_KEY.setting.create(context)
        val photoUploadChannel = NotificationChannel2.PHOTO_UPLOAD.setting.create(context)

        // Built from every enum entry, so any registered channel whose id matches an entry
        // survives the cleanup below.
        val channelIds = NotificationChannel2.values().map { it.setting.id }

        // Remove channels that are no longer among the known ones
        notificationManager.notificationChannels.filter {
            !channelIds.contains(it.id)
        }.forEach {
            // A failed deletion is logged and the loop continues with the remaining channels.
            try {
                notificationManager.deleteNotificationChannel(it.id)
            } catch (e: RemoteException) {
                logErrorFunctions.onError(e)
            }
        }

        // Carry the settings of an existing channel over to the notice channel
        AndroidCompatUtils.getNoticeChannel(notificationManager)?.let {
            // Copying must come before createNotificationChannel below, since the notice channel
            // is registered with whatever values it holds at that point.
            noticeChannel.importance = it.importance
            noticeChannel.enableLights(it.shouldShowLights())
            noticeChannel.lightColor = it.lightColor
            noticeChannel.enableVibration(it.shouldVibrate())
            noticeChannel.vibrationPattern = it.vibrationPattern
            noticeChannel.setShowBadge(it.canShowBadge())
            noticeChannel.setSound(it.sound, it.audioAttributes)
            noticeChannel.lockscreenVisibility = it.lockscreenVisibility
            noticeChannel.description = it.description
            noticeChannel.group = it.group
        }

        notificationManager.createNotificationChannel(noticeChannel)
        notificationManager.createNotificationChannel(serviceChannel)
        notificationManager.createNotificationChannel(messageChannel)
        notificationManager.createNotificationChannel(smartkeyChannel)
        notificationManager.createNotificationChannel(photoUploadChannel)
    }
}
