/*
 * Turns a server-side CarRentalTask into a flat display model for one task row, which Moshi can
 * also serialize. The create factory fills the same fields in two layouts depending on the task
 * type. For ADDITIONAL_DRIVER the task name and first tag sit below the message. For every other
 * type the name becomes the title and the tag moves to the right.
 */
package kr.mellevo.socarapp4.feature.drive

import app.uri.emptyString
import app.uri.isNotEmpty
import app.uri.orElse
import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.CarRentalTask
import kr.mellevo.protocol.server.CarRentalTaskAction
import kr.mellevo.protocol.server.CarRentalTaskType
import kr.mellevo.protocol.server.toTypeIcon

/**
 * Every property has a default, so the generated adapter can build an instance when a property is
 * missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class TaskSubItemExpression(
    val taskIcon: Int? = null,
    val taskName: String = emptyString(),
    val message: String = emptyString(),
    val textBelow: String = emptyString(),
    val tagBelow: String = emptyString(),
    val tagRight: String = emptyString(),
    override val action: CarRentalTaskAction? = null,
    val actionName: String = emptyString(),
    val actionThumbnail: String? = null,
    val hasClick: Boolean = false,
    override val taskType: CarRentalTaskType = CarRentalTaskType.UNKNOWN_RENTAL_TASK_TYPE,
) : RentalTaskType() {
    companion object {
        /**
         * The action name falls back to "" when the task has no action. The thumbnail is null when
         * imageUrl is null.
         */
        fun create(rentalTask: CarRentalTask): TaskSubItemExpression {
            // Only the non-additional-driver branch reads this flag.
            val hasImage = rentalTask.imageUrl != null
            // Only the first tag is shown; an empty tag list yields "".
            val tagText = rentalTask.tags.firstOrNull() ?: ""
            return when (rentalTask.type) {
                // Here taskName stays empty and tagBelow is set whether or not an image exists.
                CarRentalTaskType.ADDITIONAL_DRIVER -> TaskSubItemExpression(
                    taskIcon = rentalTask.type.toTypeIcon(),
                    message = rentalTask.message,
                    textBelow = rentalTask.name,
                    tagBelow = tagText,
                    action = rentalTask.action,
                    actionName = rentalTask.action?.name ?: "",
                    actionThumbnail = rentalTask.imageUrl?.value,
                    hasClick = rentalTask.action?.url.isNotEmpty(),
                    taskType = rentalTask.type.orElse { CarRentalTaskType.UNKNOWN_RENTAL_TASK_TYPE },
                )

                else -> TaskSubItemExpression(
                    taskIcon = rentalTask.type.toTypeIcon(),
                    taskName = rentalTask.name,
                    message = rentalTask.message,
                    // The tag is only shown on the right when there is no thumbnail image
                    tagRight = if (hasImage) "" else tagText,
                    action = rentalTask.action,
                    actionName = rentalTask.action?.name ?: "",
                    actionThumbnail = rentalTask.imageUrl?.value,
                    hasClick = rentalTask.action?.url.isNotEmpty(),
                    taskType = rentalTask.type.orElse { CarRentalTaskType.UNKNOWN_RENTAL_TASK_TYPE },
                )
            }
        }
    }
}
