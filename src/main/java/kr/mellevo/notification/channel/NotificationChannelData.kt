/*
 * Holds one notification channel's settings as plain values and builds a platform
 * NotificationChannel from them on API 26 and later. The name string and light colour resources
 * are resolved through the given context only when create is called.
 */
package kr.mellevo.notification.channel

import android.app.NotificationChannel
import android.content.Context
import android.os.Build
import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import app.device2.getColorCompat

data class NotificationChannelData(
        val channelId: String,
        @StringRes val channelName: Int,
        val importance: Int,

        val enableLight: Boolean,
        @ColorRes val lightColorRes: Int,
        val enableVibration: Boolean,
        val vibrationPattern: List<Long>?,
        val showBadge: Boolean,
        val lockScreenVisibility: Int,
        val groupId: String?
) {

    @RequiresApi(Build.VERSION_CODES.O)
    fun create(context: Context): NotificationChannel {
        return NotificationChannel(channelId, context.getString(channelName), importance).apply {
            enableLights(enableLight)
            lightColor = context.getColorCompat(lightColorRes, true)
            enableVibration(enableVibration)
            // Written with this@ because inside apply the bare name would mean the channel's own
            // vibrationPattern; a null list stays null instead of becoming an empty array.
            vibrationPattern = this@NotificationChannelData.vibrationPattern?.toLongArray()
            setShowBadge(showBadge)
            lockscreenVisibility = lockScreenVisibility
            group = groupId
        }
    }
}
