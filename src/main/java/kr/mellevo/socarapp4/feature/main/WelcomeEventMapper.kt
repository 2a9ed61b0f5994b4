package kr.mellevo.socarapp4.feature.main

import io.reactivex.functions.Function as o_2

object WelcomeEventMapper : o_2<Any, MainViewModel.LoginRequiredSignal> {
    /**
     * This cast throws ClassCastException for any other type, so run it after filtering.
     */
    override fun apply(t: Any) = t as MainViewModel.LoginRequiredSignal
}
