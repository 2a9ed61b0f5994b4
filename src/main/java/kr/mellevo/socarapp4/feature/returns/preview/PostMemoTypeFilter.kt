/*
 * Matches only tasks of type POST_RETURN_MEMO; ReturnTaskUpdater uses it to find memo tasks.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.protocol.server.CarReturnTask
import kr.mellevo.protocol.server.CarReturnTaskType

object PostMemoTypeFilter : (CarReturnTask) -> Boolean {
    override fun invoke(it: CarReturnTask) = it.type == CarReturnTaskType.POST_RETURN_MEMO
}
