/*
 * Casts an event to NoOpSignal; any other type throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.main

import io.reactivex.functions.Function

object TutorialSignalMapper : Function<Any, MainViewModel.NoOpSignal> {
    override fun apply(t: Any) = t as MainViewModel.NoOpSignal
}
