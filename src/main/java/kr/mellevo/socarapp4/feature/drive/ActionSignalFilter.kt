package kr.mellevo.socarapp4.feature.drive

import ll.Predicate

/**
 * Passes only RemoveAdditionalDriverDoneSignal items; pair with ActionSignalCast after it.
 */
object ActionSignalFilter : Predicate<Any> {

    override fun test(item: Any) = item is DriveStatusViewModel.RemoveAdditionalDriverDoneSignal
}
