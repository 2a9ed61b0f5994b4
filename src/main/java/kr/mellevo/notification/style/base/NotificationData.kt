/*
 * Carries one notification's content: id, title, message, link, image, optional badge number, up
 * to three actions (each an icon, label and uri), and defaults, vibration, priority and an extra
 * Bundle; all fields but the id default to null.
 */
package kr.mellevo.notification.style.base

import android.os.Bundle

data class NotificationData(
        val notificationId: Int,
        val title: String? = null,
        val message: String? = null,
        val uri: String? = null,
        val imgUrl: String? = null,
        val number: Int? = null,

        val actionIcon1: Int? = null,
        val actionIcon1Text: String? = null,
        val actionIcon1Uri: String? = null,

        val actionIcon2: Int? = null,
        val actionIcon2Text: String? = null,
        val actionIcon2Uri: String? = null,

        val actionIcon3: Int? = null,
        val actionIcon3Text: String? = null,
        val actionIcon3Uri: String? = null,

        val defaults: String? = null,
        val vibrationPattern: List<Long>? = null,
        val priority: String? = null,
        val extra: Bundle? = null
)
