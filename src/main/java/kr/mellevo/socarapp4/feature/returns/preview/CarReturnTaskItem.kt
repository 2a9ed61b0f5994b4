/*
 * Holds one return task with its type and four flags, each defaulted so JSON lacking those keys
 * still decodes through CarReturnTaskItemJsonAdapter.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.CarReturnTask
import kr.mellevo.protocol.server.CarReturnTaskType

@JsonClass(generateAdapter = true)
data class CarReturnTaskItem(
  val task: CarReturnTask,
  val type: CarReturnTaskType = CarReturnTaskType.UNKNOWN_RETURN_TASK_TYPE,
  val isPositive: Boolean = false,
  val isNegative: Boolean = false,
  val isCompleted: Boolean = false,
  val isBranchTask: Boolean = false,
)
