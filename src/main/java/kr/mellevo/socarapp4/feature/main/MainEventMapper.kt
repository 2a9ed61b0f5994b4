/*
 * Casts an event to MoveTabSignal; any other type throws ClassCastException, so filter first.
 */
package kr.mellevo.socarapp4.feature.main

import io.reactivex.functions.Function

object MainEventMapper : Function<Any, MainViewModel.MoveTabSignal> {
    override fun apply(t: Any) = t as MainViewModel.MoveTabSignal
}
