/*
 * Predicate that passes only TaskBlockSignal items from an untyped signal stream.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Predicate

object TaskBlockSignalFilter : Predicate<Any> {

    override fun test(item: Any) = item is DriveStatusViewModel.TaskBlockSignal
}
