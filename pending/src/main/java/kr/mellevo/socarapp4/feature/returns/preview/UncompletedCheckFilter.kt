/*
 * Keeps a task item only if it is unfinished and its type is in allCheckList.
 */
package kr.mellevo.socarapp4.feature.returns.preview

class UncompletedCheckFilter(private val viewModel: ReturnPreviewViewModel) : (CarReturnTaskItem) -> Boolean {
    override fun invoke(item: CarReturnTaskItem) = item.isCompleted.not() && viewModel.allCheckList.contains(item.type)
}
