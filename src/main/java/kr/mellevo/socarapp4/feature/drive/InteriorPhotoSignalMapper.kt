/*
 * Casts a stream item to MoveToInteriorPhotoSignal; items of any other type throw
 * ClassCastException, so a type filter must run first.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Function

object InteriorPhotoSignalMapper : Function<Any, DriveStatusViewModel.MoveToInteriorPhotoSignal> {

    override fun apply(t: Any): DriveStatusViewModel.MoveToInteriorPhotoSignal {
        return t as DriveStatusViewModel.MoveToInteriorPhotoSignal
    }

}
