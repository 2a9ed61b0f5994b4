/*
 * Pairs an old notification channel id with the NotificationChannel meant to replace it, usable
 * only on API 26 and up.
 */
package kr.mellevo.notification.channel

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
data class MigrateEntry(
        val oldChannelId: String,
        val newChannel: NotificationChannel
)
