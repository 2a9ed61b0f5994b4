package kr.mellevo.socarapp4.feature.drive

import ll.Predicate

/**
 * Passes only TaskActionSignal items, so TaskActionSignalCast cannot fail afterwards.
 */
object TaskActionSignalFilter : Predicate<Any> {

    override fun test(item: Any) = item is DriveStatusViewModel.TaskActionSignal
}
