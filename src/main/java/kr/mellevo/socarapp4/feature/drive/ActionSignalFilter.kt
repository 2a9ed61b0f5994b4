/*
 * Passes only RemoveAdditionalDriverDoneSignal items, guarding the matching ActionSignalCast.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Predicate

object ActionSignalFilter : Predicate<Any> {

    override fun test(item: Any) = item is DriveStatusViewModel.RemoveAdditionalDriverDoneSignal
}
