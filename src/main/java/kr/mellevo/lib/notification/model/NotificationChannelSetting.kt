/*
 * Holds one notification channel's settings, with a Moshi adapter, and builds a platform
 * NotificationChannel from them in create, which resolves the name and light colour through the
 * given Context.
 */
package kr.mellevo.lib.notification.model

import android.app.NotificationChannel
import android.content.Context
import compat.ErrorModule
import com.squareup.moshi.JsonClass
import app.device2.getColorCompat

/**
 * @param id 같은 앱 패키지 안에서 채널을 구별할 ID.
 */
@JsonClass(generateAdapter = true)
data class NotificationChannelSetting(
    val channelName: Int,
    val id: String,
    val importance: Int,
    val enableLight: Boolean,
    val lightColorResId: Int,
    val vibrationPattern: List<Long>?,
    val enableVibration: Boolean,
    val showBadge: Boolean,
    val lockScreenVisibility: Int,
    val groupId: String?,
) {
    /**
     * O버전 이상에서만 호출하여 사용합니다.
     */
    fun create(context: Context): NotificationChannel {
        ErrorModule.ensureSupported()

        // channelName is a string resource ID resolved through context; id is passed unchanged.
        val notificationChannel = ErrorModule.createChannel(id, context.getString(channelName), importance).apply {
            enableLights(enableLight)
            lightColor = context.getColorCompat(lightColorResId, true)
            // Converts the list to the LongArray the channel takes; a null list leaves the pattern
            // null.
            vibrationPattern = this@NotificationChannelSetting.vibrationPattern?.toLongArray()
            enableVibration(enableVibration)
            setShowBadge(showBadge)
            lockscreenVisibility = lockScreenVisibility
            group = groupId
        }

        return notificationChannel
    }
}
