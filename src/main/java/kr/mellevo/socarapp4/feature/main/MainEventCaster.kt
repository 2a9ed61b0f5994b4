/*
 * Rx mapping function that casts any event to PushCenterSignal; any other type throws
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.main

object MainEventCaster : io.reactivex.functions.Function<Any, MainViewModel.PushCenterSignal> {

    override fun apply(obj: Any): MainViewModel.PushCenterSignal {
        return obj as MainViewModel.PushCenterSignal
    }
}
