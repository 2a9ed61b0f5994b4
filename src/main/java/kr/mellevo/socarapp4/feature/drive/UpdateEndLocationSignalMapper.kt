/*
 * Casts a stream item to MoveToUpdateEndLocationSignal; any other type throws ClassCastException,
 * so filter the stream by type first.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Function

object UpdateEndLocationSignalMapper : Function<Any, DriveStatusViewModel.MoveToUpdateEndLocationSignal> {

    override fun apply(t: Any): DriveStatusViewModel.MoveToUpdateEndLocationSignal {
        return t as DriveStatusViewModel.MoveToUpdateEndLocationSignal
    }

}
