/*
 * Casts a stream item to MoveToInteriorGuideSignal. Any other type throws, so it must follow a
 * type filter.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Function

object ToInteriorGuideSignal : Function<Any, DriveStatusViewModel.MoveToInteriorGuideSignal> {

    override fun apply(it: Any): DriveStatusViewModel.MoveToInteriorGuideSignal {
        return it as DriveStatusViewModel.MoveToInteriorGuideSignal
    }
}
