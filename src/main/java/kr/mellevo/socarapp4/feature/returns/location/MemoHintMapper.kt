/*
 * Turns an optional return location task into an optional memo hint string, built from the task's
 * address type using the memo activity's resources.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.toReturnLocationMemoHint
import kr.mellevo.socarapp4.feature.returns.location.upload.ReturnLocationTask

//returnLocationTask -> returnLocationTask.addressType?.toReturnLocationMemoHint(resources)
class MemoHintMapper(private val activity: ReturnLocationMemoActivity) :
    (Optional<ReturnLocationTask>) -> Optional<String> {
    override fun invoke(returnLocationTask: Optional<ReturnLocationTask>): Optional<String> {
        // An empty task stays empty; only addressType feeds the hint, and when it is null the
        // lambda yields null in place of a hint.
        return returnLocationTask
            .map { task ->
                task.addressType?.let { addressType ->
                    addressType.toReturnLocationMemoHint(activity.resources)
                }
            }
    }
}
