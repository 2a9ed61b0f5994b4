/*
 * Lets through only MoveToInteriorPhotoSignal items from a stream of mixed values.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Predicate

object MoveToInteriorPhotoFilter : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is DriveStatusViewModel.MoveToInteriorPhotoSignal
    }
}
