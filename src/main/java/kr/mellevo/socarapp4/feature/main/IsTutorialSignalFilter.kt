package kr.mellevo.socarapp4.feature.main

import ll.q_2

object IsTutorialSignalFilter : q_2<Any> {
    /**
     * This admits only NoOpSignal, which guards the cast in TutorialSignalMapper.
     */
    override fun test(t: Any): Boolean = t is MainViewModel.NoOpSignal
}
