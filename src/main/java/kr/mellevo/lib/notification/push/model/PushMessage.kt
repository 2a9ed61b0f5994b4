/*
 * Pairs an optional notification and an optional delay with required channel settings; @JsonClass
 * lets Moshi use PushMessageJsonAdapter for it.
 */
package kr.mellevo.lib.notification.push.model

import com.squareup.moshi.JsonClass

import kr.mellevo.lib.notification.model.NotificationChannelSetting
import kr.mellevo.lib.notification.model.NotificationDto

@JsonClass(generateAdapter = true)
internal data class PushMessage(
    val notificationDto: NotificationDto? = null,
    val delayTime: Long? = null,
    val channelSettings: NotificationChannelSetting
)
