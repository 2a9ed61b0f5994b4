/*
 * Maps an item to a Single that runs through Singles.irrelevant around a click logger, then emits
 * the original item unchanged.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.Optional
import rx.single.irrelevant

class SubTaskItemMapper(
    private val task: DriveStatusViewModel.ItemHolder.SubTask,
    private val expression: TaskSubItemExpression
) : (Any) -> SingleSource<Any> {

    override fun invoke(item: Any): SingleSource<Any> {
        // The input must be an Optional, or this cast throws. The String? type argument is not
        // checked at runtime.
        val subTask = item as Optional<String?>
        return Singles
            .irrelevant(
                AnalyticsClickLogger(
                    subTask,
                    task,
                    expression
                )
            )
            .map { item }
    }
}
