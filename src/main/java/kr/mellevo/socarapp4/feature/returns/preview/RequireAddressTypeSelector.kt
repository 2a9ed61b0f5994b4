/*
 * Reads a task's requireAddressType flag, which is null when it has no post-return memo task.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.protocol.server.CarReturnTask

object RequireAddressTypeSelector : (CarReturnTask) -> Boolean? {
    override fun invoke(it: CarReturnTask) = it.postReturnMemoTask?.requireAddressType
}
