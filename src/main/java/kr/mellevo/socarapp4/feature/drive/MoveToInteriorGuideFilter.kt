/*
 * Predicate passing only DriveStatusViewModel.MoveToInteriorGuideSignal events out of a stream
 * typed as Any.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Predicate

internal object MoveToInteriorGuideFilter : Predicate<Any> {
    override fun test(event: Any): Boolean {
        return event is DriveStatusViewModel.MoveToInteriorGuideSignal
    }
}
