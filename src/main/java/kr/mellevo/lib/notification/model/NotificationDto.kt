/*
 * Defines a notification payload that Moshi handles through a generated adapter. Only
 * notificationId and vibrationPattern lack defaults, so every constructor call must supply them.
 */
package kr.mellevo.lib.notification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationDto(
    val id: String? = null,
    val title: String? = null,
    val message: String? = null,
    val uri: String? = null,
    val imgUrl: String? = null,
    val notificationId: Int,
    val defaults: String? = null,
    val vibrationPattern: List<Long>?,
    val number: String? = null,
    val flags: String? = null,
    val priority: String? = null,
    val hashKey: String? = null,
    val pushType: String? = null
)
