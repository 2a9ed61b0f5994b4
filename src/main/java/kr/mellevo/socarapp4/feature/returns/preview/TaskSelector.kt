/*
 * Unwraps a task item to its server task, as ReturnTaskUpdater does.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.protocol.server.CarReturnTask

object TaskSelector : (CarReturnTaskItem) -> CarReturnTask {
    override fun invoke(it: CarReturnTaskItem) = it.task
}
