/*
 * Predicate passing only DriveStatusViewModel.MoveToModifyActivity items, matching
 * ToMoveToModifyEvent's cast.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Predicate

object MoveToModifyFilter : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is DriveStatusViewModel.MoveToModifyActivity
    }
}
