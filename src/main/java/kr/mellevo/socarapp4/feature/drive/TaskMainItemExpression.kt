/*
 * Builds the display model for one rental task row. Colors, warning icon and alpha all come from
 * the task's color through the protocol's extension mappers, while the click flag and action icon
 * depend on the action URL and the image URL. Every constructor parameter has a default, and the
 * class is marked for a generated Moshi adapter.
 */
package kr.mellevo.socarapp4.feature.drive

import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.CarRentalTask
import kr.mellevo.protocol.server.CarRentalTaskAction
import kr.mellevo.protocol.server.CarRentalTaskType
import kr.mellevo.protocol.server.CarRentalTaskType.UNKNOWN_RENTAL_TASK_TYPE
import kr.mellevo.protocol.server.toActionIcon
import kr.mellevo.protocol.server.toAlpha
import kr.mellevo.protocol.server.toBackgroundColor
import kr.mellevo.protocol.server.toMainTextColor
import kr.mellevo.protocol.server.toSubTextColor
import kr.mellevo.protocol.server.toWarningIcon
import mellevo.Mellevo.R
import app.uri.emptyString
import app.uri.isNotEmpty
import app.uri.orElse

@JsonClass(generateAdapter = true)
data class TaskMainItemExpression(
    val backgroundColor: Int = R.color.drivingmode_grey030,
    val taskName: String = emptyString(),
    val message: String = emptyString(),
    val mainTextColor: Int = R.color.drivingmode_secondary,
    val subTextColor: Int = R.color.drivingmode_primary,
    val warningIcon: Int = R.drawable.legacy_ic_12_warn_fill_white,
    val alpha: Float = 1.0f,
    val textWarning: String = emptyString(),
    override val action: CarRentalTaskAction? = null,
    val actionIcon: Int = 0,
    val actionThumbnail: String? = null,
    val hasClick: Boolean = false,
    override val taskType: CarRentalTaskType = UNKNOWN_RENTAL_TASK_TYPE
) : TaskExpressionBase() {
    companion object {
        /**
         * Copies name and message as they are, turns a missing warning message into empty text,
         * and falls back to UNKNOWN_RENTAL_TASK_TYPE when the task's type is absent.
         */
        fun create(
            rentalTask: CarRentalTask
        ): TaskMainItemExpression {
            // actionIcon stays 0 when imageUrl is set or when isNotEmpty is false for the action
            // URL; otherwise it takes the color's action icon. hasClick uses the same URL test. So
            // a task with both an image and a URL is clickable and shows the thumbnail rather than
            // an icon, while a task with a URL but no image shows the color's action icon.
            return TaskMainItemExpression(
                backgroundColor = rentalTask.color.toBackgroundColor(),
                taskName = rentalTask.name,
                message = rentalTask.message,
                mainTextColor = rentalTask.color.toMainTextColor(),
                subTextColor = rentalTask.color.toSubTextColor(),
                warningIcon = rentalTask.color.toWarningIcon(),
                alpha = rentalTask.color.toAlpha(),
                textWarning = rentalTask.warningMessage?.value.orEmpty(),
                action = rentalTask.action,
                actionIcon = if (rentalTask.imageUrl != null || !rentalTask.action?.url.isNotEmpty()) 0
                else rentalTask.color.toActionIcon(),
                actionThumbnail = rentalTask.imageUrl?.value,
                hasClick = rentalTask.action?.url.isNotEmpty(),
                taskType = rentalTask.type.orElse { UNKNOWN_RENTAL_TASK_TYPE }
            )
        }
    }
}
