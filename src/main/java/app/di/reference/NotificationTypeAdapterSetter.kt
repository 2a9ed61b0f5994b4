/*
 * Fills the notification-type spinner with an array of labels, each shown in the platform's
 * dropdown item layout.
 */
package app.di.reference

import android.widget.ArrayAdapter

internal class NotificationTypeAdapterSetter(
    private val activity: ReferenceNotificationActivity,
) : Function1<Array<@kotlin.jvm.JvmSuppressWildcards String>, Unit> {

    override fun invoke(list: @kotlin.jvm.JvmSuppressWildcards Array<@kotlin.jvm.JvmSuppressWildcards String>) {
        // Each call builds a new adapter, which replaces the previous one and all of its items.
        val adapter = ArrayAdapter(activity.context, android.R.layout.simple_spinner_dropdown_item, list)
        activity.binding.selectNotificationType.adapter = adapter
    }
}
