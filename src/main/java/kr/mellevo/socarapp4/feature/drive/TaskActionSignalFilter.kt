/*
 * Passes only TaskActionSignal items, guarding the matching TaskActionSignalCast.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Predicate

object TaskActionSignalFilter : Predicate<Any> {

    override fun test(item: Any) = item is DriveStatusViewModel.TaskActionSignal
}
