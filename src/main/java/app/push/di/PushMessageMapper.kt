/*
 * Converts an FCM data payload, a string map, into a PushMessage. The category value picks a
 * notification channel and a fallback notification id, and the remaining keys are copied into a
 * NotificationDto together with that channel's settings. Separate helpers read the landing page
 * and check for the id and message keys.
 */
package app.push.di

import app.notification.NotificationChannel2
import kr.mellevo.lib.notification.model.NotificationDto
import kr.mellevo.lib.notification.push.model.PushMessage

internal object PushMessageMapper {
    /**
     * Stamped as pushType on every NotificationDto built by from.
     */
    internal const val FCM_PUSH_TYPE = "FCM"

    private const val BUNDLE_KEY_ID = "id"
    private const val BUNDLE_KEY_TITLE = "title"
    private const val BUNDLE_KEY_MESSAGE = "message"
    private const val BUNDLE_KEY_LAND_PAGE = "land_page"
    private const val BUNDLE_KEY_IMAGE_URL = "imgurl"
    private const val BUNDLE_KEY_NOTIFICATION_ID = "nmnum"
    private const val BUNDLE_KEY_DEFAULTS = "defaults"
    private const val BUNDLE_KEY_NUMBER = "number"
    private const val BUNDLE_KEY_FLAGS = "flags"
    private const val BUNDLE_KEY_PRIORITY = "priority"
    private const val BUNDLE_KEY_HASH_KEY = "hash_key"
    private const val BUNDLE_KEY_NOTIFICATION_TYPE = "category"

    fun from(data: Map<String, String>): PushMessage {
        // A missing category becomes the empty string, which matches no enum name and falls
        // through to both else branches.
        val category = data[BUNDLE_KEY_NOTIFICATION_TYPE].orEmpty()
        // Matching uses the enum constant names exactly, so "COMMUNITY" maps to NOTICE and
        // "MY_ACTIVITY" to SERVICE, while a lowercase "my_activity" is unmatched and also gets
        // NOTICE.
        val channel2 = when (category) {
            NotificationCategory.NOTIFICATION.toString() -> NotificationChannel2.NOTICE
            NotificationCategory.COMMUNITY.toString() -> NotificationChannel2.NOTICE
            NotificationCategory.MY_ACTIVITY.toString() -> NotificationChannel2.SERVICE
            NotificationCategory.DRIVING_ALERT.toString() -> NotificationChannel2.SERVICE
            else -> NotificationChannel2.NOTICE
        }

        // Fallback notification id per category when the payload carries none
        val notificationId = data[BUNDLE_KEY_NOTIFICATION_ID]?.toIntOrNull() ?: when (category) {
            // For example, nmnum absent or "abc" (toIntOrNull gives null) with category COMMUNITY
            // yields 65539, and nmnum "7" yields 7 whatever the category.
            NotificationCategory.NOTIFICATION.toString() -> 131073
            NotificationCategory.COMMUNITY.toString() -> 65539
            NotificationCategory.MY_ACTIVITY.toString() -> 65538
            NotificationCategory.DRIVING_ALERT.toString() -> 65537
            else -> 131074
        }

        // Only title and hashKey default to empty strings; the other copied fields stay null when
        // their keys are absent, and vibration comes from the chosen channel's settings, not the
        // payload.
        val notification = NotificationDto(
            id = data[BUNDLE_KEY_ID],
            title = data[BUNDLE_KEY_TITLE].orEmpty(),
            message = data[BUNDLE_KEY_MESSAGE],
            uri = data[BUNDLE_KEY_LAND_PAGE],
            imgUrl = data[BUNDLE_KEY_IMAGE_URL],
            notificationId = notificationId,
            defaults = data[BUNDLE_KEY_DEFAULTS],
            vibrationPattern = channel2.setting.vibrationPattern,
            number = data[BUNDLE_KEY_NUMBER],
            flags = data[BUNDLE_KEY_FLAGS],
            priority = data[BUNDLE_KEY_PRIORITY],
            hashKey = data[BUNDLE_KEY_HASH_KEY].orEmpty(),
            pushType = FCM_PUSH_TYPE
        )

        return PushMessage(notificationDto = notification, channelSettings = channel2.setting)
    }

    /**
     * Returns the raw land_page value, or null when the payload has none.
     */
    fun getLandPage(data: Map<String, String>): String? {
        return data[BUNDLE_KEY_LAND_PAGE]
    }

    /**
     * True when both id and message keys are present, whatever their values, even empty strings.
     */
    fun isMellevoPush(data: Map<String, String>): Boolean {
        return data.containsKey(BUNDLE_KEY_ID) && data.containsKey(BUNDLE_KEY_MESSAGE)
    }
}
