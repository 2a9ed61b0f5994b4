/*
 * Lets through only MoveToUpdateEndLocationSignal items from a stream of mixed values.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Predicate

object MoveToUpdateEndLocationFilter : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is DriveStatusViewModel.MoveToUpdateEndLocationSignal
    }
}
