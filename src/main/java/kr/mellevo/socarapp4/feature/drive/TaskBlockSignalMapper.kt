/*
 * Casts each untyped Rx item to TaskBlockSignal, throwing ClassCastException for any other type.
 */
package kr.mellevo.socarapp4.feature.drive

object TaskBlockSignalMapper : io.reactivex.functions.Function<Any, DriveStatusViewModel.TaskBlockSignal> {
    override fun apply(t: Any): DriveStatusViewModel.TaskBlockSignal {
        return t as DriveStatusViewModel.TaskBlockSignal
    }
}
