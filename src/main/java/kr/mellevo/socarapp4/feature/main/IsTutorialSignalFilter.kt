package kr.mellevo.socarapp4.feature.main

import io.reactivex.functions.Predicate as q_2

object IsTutorialSignalFilter : q_2<Any> {
    /**
     * This admits only NoOpSignal, which guards the cast in TutorialSignalMapper.
     */
    override fun test(t: Any): Boolean = t is MainViewModel.NoOpSignal
}
