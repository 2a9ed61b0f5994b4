/*
 * Passes each item through unchanged: it maps the item to a Single from Singles.irrelevant with a
 * DriveLogClickTracker, then swaps that Single's value for the item.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.Optional
import rx.single.irrelevant

internal class TaskOptionalMapper(
    private val item: DriveStatusViewModel.ItemHolder.MainTask,
    private val expression: TaskMainItemExpression
) : (Any) -> SingleSource<*> {
    override fun invoke(next: Any): SingleSource<*> {
        // Throws ClassCastException for any item that is not an Optional.
        val optional = next as Optional<*>
        return Singles.irrelevant(DriveLogClickTracker(optional, item, expression)).map { next }
    }
}
