/*
 * Rx predicate that passes only events that are MainViewModel.LoginRequiredSignal instances.
 */
package kr.mellevo.socarapp4.feature.main

object MainEventFilterTwo : io.reactivex.functions.Predicate<Any> {

    override fun test(obj: Any): Boolean {
        return obj is MainViewModel.LoginRequiredSignal
    }
}
