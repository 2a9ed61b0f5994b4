package kr.mellevo.socarapp4.feature.main

import io.reactivex.functions.Predicate as q_2

object IsAlarmEventFilter : q_2<Any> {
    /**
     * This passes only MoveTabSignal, which keeps the cast in MainEventMapper from failing.
     */
    override fun test(t: Any): Boolean = t is MainViewModel.MoveTabSignal
}
