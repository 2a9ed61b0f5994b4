/*
 * Holds ten required string fields read from one JSON object, and Moshi finds its JSON adapter
 * through the JsonClass annotation. ProGuard keeps its members.
 */
package kr.mellevo.socarapp4.common.model

import com.squareup.moshi.JsonClass
import proguard.annotation.KeepClassMembers

@JsonClass(generateAdapter = true)
@KeepClassMembers
data class BikeServerErrorData(
    val title: String,
    val detail: String,
    val maintenanceTargetKey: String,
    val maintenanceTarget: String,
    val maintenanceReasonKey: String,
    val maintenanceReason: String,
    val maintenanceTimeKey: String,
    val maintenanceTime: String,
    val maintenanceTimeComment: String,
    val action: String
)
