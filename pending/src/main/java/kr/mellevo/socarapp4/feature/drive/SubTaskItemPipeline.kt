/*
 * Runs SubTaskItemMapper for one sub-task as a side step in an Rx chain, and passes the incoming
 * item through unchanged.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import rx.single.subscribeOnIo

class SubTaskItemPipeline(
    private val activity: DriveStatusActivity,
    private val task: DriveStatusViewModel.ItemHolder.SubTask,
    private val expression: TaskSubItemExpression
) : (Any) -> SingleSource<Any> {
    override operator fun invoke(item: Any): SingleSource<Any> {
        // If commonLog completes empty, first falls back to Optional.none(). The final map drops
        // the mapper's output and emits the original item.
        return activity.viewModel.commonLog.first(Optional.none())
                .flatMap(SubTaskItemMapper(task, expression))
                .subscribeOnIo()
                .map { item }
    }
}
