/*
 * Shows the notification badge when given true and hides it when given false.
 */
package kr.mellevo.socarapp4.feature.main

import app.ui.extensions.setVisible

public class NotificationBadgeVisibility(activity: MainActivity) : Function1<Boolean, Unit> {
    private val activity: MainActivity

    public override fun invoke(it: Boolean) {
        activity.binding.notificationBadge.setVisible(it)
    }

    init {
        this.activity = activity
    }
}
