/*
 * Casts an event to LoginRequiredSignal; any other type throws ClassCastException, so filter
 * beforehand.
 */
package kr.mellevo.socarapp4.feature.main

import io.reactivex.functions.Function

object WelcomeEventMapper : Function<Any, MainViewModel.LoginRequiredSignal> {
    override fun apply(t: Any) = t as MainViewModel.LoginRequiredSignal
}
