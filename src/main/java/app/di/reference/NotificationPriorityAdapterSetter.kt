/*
 * Replaces the notification-priority spinner's adapter with one that lists the given strings, each
 * shown in the platform dropdown item layout.
 */
package app.di.reference

import android.widget.ArrayAdapter

internal class NotificationPriorityAdapterSetter(
    private val activity: ReferenceNotificationActivity,
) : Function1<List<String>, Unit> {

    override fun invoke(list: List<String>) {
        val adapter = ArrayAdapter(activity.context, android.R.layout.simple_spinner_dropdown_item, list)
        activity.binding.selectNotificationPriority.adapter = adapter
    }
}
