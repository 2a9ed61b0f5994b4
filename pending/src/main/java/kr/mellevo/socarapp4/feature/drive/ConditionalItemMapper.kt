package kr.mellevo.socarapp4.feature.drive

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kotlin.Unit
import rx.single.subscribeOnIo

/**
 * Reads the first common log, runs the task's conditional step on the IO scheduler
 * and then emits the original item again.
 */
class ConditionalItemMapper(
    val activity: DriveStatusActivity,
    val task: DriveStatusViewModel.ItemHolder.MainTask,
    val item: TaskMainItemExpression,
) : Function1<Unit, SingleSource<*>> {
    /**
     * The incoming value is returned unchanged once the task step completes, so downstream sees
     * the same item and not the step's result.
     */
    override fun invoke(unit: Unit): SingleSource<*> {
        // If commonLog emits nothing, first() falls back to Optional.none() and the task step
        // still runs.
        return activity.viewModel.commonLog
            .first(Optional.none())
            .flatMap(TaskOptionalMapper(task, item))
            .subscribeOnIo()
            .map { unit }
    }
}
