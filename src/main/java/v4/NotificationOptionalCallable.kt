/*
 * Builds the expanded text notification for one notification DTO only when the Callable is called,
 * so the work runs wherever the caller runs the Callable. The result is wrapped as an optional.
 */
package v4

import app.di.reference.NotificationViewModel
import java.util.concurrent.Callable
import kr.mellevo.lib.notification.model.NotificationChannelSetting
import kr.mellevo.lib.notification.model.NotificationDto
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import notification.builders.ExpandedTextNotification
import notification.isValidNotification

/**
 * The text notification for a valid DTO, none for an invalid one.
 */
class NotificationOptionalCallable(
    private val notificationDto: NotificationDto,
    private val viewModel: NotificationViewModel,
    private val setting: NotificationChannelSetting,
) : Callable<Optional<ExpandedTextNotification>> {
    /**
     * The validity check runs on each call, not at construction.
     */
    override fun call(): Optional<ExpandedTextNotification> =
        if (notificationDto.isValidNotification()) {
            // The context comes from the view model's appContext at call time, and the fourth
            // constructor argument is passed as null.
            ExpandedTextNotification(viewModel.appContext, setting, notificationDto, null).asOptional()
        } else {
            // An invalid DTO builds nothing.
            Optional.none()
        }
}
