/*
 * Casts to DriveStatusViewModel.MoveToModifyActivity; any other item throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Function

object ToMoveToModifyEvent : Function<Any, Any> {

    override fun apply(item: Any): Any {
        return item as DriveStatusViewModel.MoveToModifyActivity
    }
}
