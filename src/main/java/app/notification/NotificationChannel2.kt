/*
 * Defines the fixed set of notification channels as enum constants, each holding a
 * NotificationChannelSetting with a string-resource name, a channel id, an importance level and
 * light, vibration and badge flags. Every entry takes its light colour from NotificationDefaults,
 * and every entry except PHOTO_UPLOAD also takes its vibration pattern from there.
 */
package app.notification

import android.app.NotificationManager
import kr.mellevo.lib.notification.model.NotificationChannelSetting
import mellevo.Mellevo.R

/**
 * If these ids are registered through NotificationManager, Android keeps the importance and
 * vibration that a channel id was first created with, so a changed setting here only takes effect
 * under a new id.
 */
enum class NotificationChannel2(
    val setting: NotificationChannelSetting
) {
    /**
     * SERVICE and MESSAGE are the only channels with IMPORTANCE_HIGH and vibration enabled. The
     * last two arguments are positional, so they bind by parameter order in
     * NotificationChannelSetting and would bind differently if that order changed.
     */
    SERVICE(
        setting = NotificationChannelSetting(
            channelName = R.string.aos_only_notification_channel_name_service,
            id = "mellevo_channel_service_190318",
            importance = NotificationManager.IMPORTANCE_HIGH,
            enableLight = true,
            lightColorResId = NotificationDefaults.whiteColor,
            vibrationPattern = NotificationDefaults.durations,
            enableVibration = true,
            showBadge = true,
            0,
            null
        )
    ),

    /**
     * NOTICE and SMART_KEY use default importance and disable vibration while still passing the
     * shared pattern.
     */
    NOTICE(
        setting = NotificationChannelSetting(
            channelName = R.string.aos_only_notification_channel_name_notice,
            id = "mellevo_channel_notice_190318",
            importance = NotificationManager.IMPORTANCE_DEFAULT,
            enableLight = true,
            lightColorResId = NotificationDefaults.whiteColor,
            vibrationPattern = NotificationDefaults.durations,
            enableVibration = false,
            showBadge = true,
            0,
            null
        )
    ),

    MESSAGE(
        setting = NotificationChannelSetting(
            channelName = R.string.aos_only_notification_channel_name_message,
            id = "mellevo_channel_message_191029",
            importance = NotificationManager.IMPORTANCE_HIGH,
            enableLight = true,
            lightColorResId = NotificationDefaults.whiteColor,
            vibrationPattern = NotificationDefaults.durations,
            enableVibration = true,
            showBadge = true,
            0,
            null
        )
    ),

    /**
     * SMART_KEY and PHOTO_UPLOAD pass -1 where the other three pass 0 in the first positional
     * argument.
     */
    SMART_KEY(
        setting = NotificationChannelSetting(
            channelName = R.string.aos_only_notification_channel_name_smart_key,
            id = "mellevo_channel_smart_key_201208",
            importance = NotificationManager.IMPORTANCE_DEFAULT,
            enableLight = true,
            lightColorResId = NotificationDefaults.whiteColor,
            vibrationPattern = NotificationDefaults.durations,
            enableVibration = false,
            showBadge = true,
            -1,
            null
        )
    ),

    /**
     * PHOTO_UPLOAD is the only channel with light and badge turned off and a null vibration
     * pattern.
     */
    PHOTO_UPLOAD(
        setting = NotificationChannelSetting(
            channelName = R.string.aos_only_notification_channel_name_photo_upload,
            id = "mellevo_channel_photo_upload_230630",
            importance = NotificationManager.IMPORTANCE_DEFAULT,
            enableLight = false,
            lightColorResId = NotificationDefaults.whiteColor,
            vibrationPattern = null,
            enableVibration = false,
            showBadge = false,
            -1,
            null
        )
    )
}
