/*
 * Builds an Android notification from an optional builder, using the notification controller's
 * context.
 */
package kr.mellevo.socarapp4.common.controller

import android.app.Notification
import kr.mellevo.optional.Optional
import notification.NotificationBuilder

class NotificationBuilderMapper(private val controller: NotificationController) :
    (Optional<NotificationBuilder>) -> Optional<Notification> {
    override fun invoke(option: Optional<NotificationBuilder>): Optional<Notification> {
        // An empty builder gives an empty result without calling build; controller.context is read
        // on each call, not when the mapper is constructed.
        return option.map { it.build(controller.context) }
    }
}
