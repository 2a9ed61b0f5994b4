/*
 * Category names matched against a push payload's category field by PushMessageMapper.
 */
package app.push.di

internal enum class NotificationCategory {
    DRIVING_ALERT,
    MY_ACTIVITY,
    COMMUNITY,
    NOTIFICATION,
    NONE;
}
