package compat

import android.app.NotificationChannel
import android.os.Build

/**
 * Notification channel helpers that exist from Android O on; NotificationChannelSetting calls them.
 */
object ErrorModule {

    /** Fails unless the device runs Android O or later, where channels exist. */
    fun ensureSupported() = check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { "Notification channels need Android O" }

    fun createChannel(id: String, name: CharSequence, importance: Int): NotificationChannel = NotificationChannel(id, name, importance)
}
