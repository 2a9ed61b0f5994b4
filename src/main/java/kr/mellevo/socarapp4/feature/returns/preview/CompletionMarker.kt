/*
 * Returns a copied task list where items of the given type are marked completed; other items keep
 * their flag, and completed items stay completed.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.protocol.server.CarReturnTaskType

class CompletionMarker(private val completedType: CarReturnTaskType) : (List<CarReturnTaskItem>) -> List<CarReturnTaskItem> {
    override fun invoke(list: List<CarReturnTaskItem>) = list.map { item ->
        item.copy(isCompleted = if (completedType == item.type) true else item.isCompleted)
    }
}
