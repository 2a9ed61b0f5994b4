/*
 * Treats a notification as valid only when both id and title are non-null.
 */
package notification

import kr.mellevo.lib.notification.model.NotificationDto

fun NotificationDto.isValidNotification(): Boolean {
    return id != null && title != null
}
