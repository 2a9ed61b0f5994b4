/*
 * Wraps a server CarReturnTask in a CarReturnTaskItem and copies the task's type next to it.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.protocol.server.CarReturnTask

object CarReturnTaskItemMapper : (CarReturnTask) -> CarReturnTaskItem {
    override fun invoke(it: CarReturnTask): CarReturnTaskItem {
        return CarReturnTaskItem(
            task = it,
            type = it.type
        )
    }
}
